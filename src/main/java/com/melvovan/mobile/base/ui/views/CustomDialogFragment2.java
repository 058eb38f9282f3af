/*
 * Builds the app's simple dialog from a layout, shows only the parts a subclass fills in, and
 * sends button taps to an OnDialogAction. Android calls onCreateDialog, onCreateView,
 * onViewCreated and onStart in that order. onCreateView inflates getLayout(), binds the views and
 * hides every optional part. onViewCreated runs the subclass's init(), wires the radio group and
 * sizes the button row from what init() made visible, and onStart stretches the window to full
 * width. The setters and the tap, radio and back-key handlers share three fields: the selected
 * radio index, the back-press flag and the vertical-row flag.
 */
package com.melvovan.mobile.base.ui.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base of the app's simple dialogs: a title, up to two messages, an optional text field, two radio
 * buttons, a check box and up to three buttons. A subclass fills them in init() through the
 * setters (a part left unset stays hidden); taps on button 0, 1 and 2 go to
 * OnDialogAction.onButton1, onButton2 and onButton3 (without an action the dialog just closes).
 * Every method body lives in a static *_aroundBody method; the public method hands it to
 * CrashHandleAspect through the matching AjcClosure class.
 */
public abstract class CustomDialogFragment2 extends AppCompatDialogFragment implements TraceFieldInterface {
    /**
     * Each intercepted method has one static part, filled once by ajc$preClinit. Each wrapper
     * passes its own part to Factory.makeJP, so the tjp index must stay matched to the signature
     * that ajc$preClinit built for it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12, ajc$tjp_13, ajc$tjp_14, ajc$tjp_15, ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19, ajc$tjp_20, ajc$tjp_21, ajc$tjp_22, ajc$tjp_23, ajc$tjp_24, ajc$tjp_25, ajc$tjp_26, ajc$tjp_27, ajc$tjp_28, ajc$tjp_29, ajc$tjp_30, ajc$tjp_31, ajc$tjp_32, ajc$tjp_33, ajc$tjp_34, ajc$tjp_35, ajc$tjp_36, ajc$tjp_37, ajc$tjp_38, ajc$tjp_39;

    /**
     * Set through _nr_setTrace, the New Relic agent's TraceFieldInterface hook.
     */
    public Trace _nr_trace;

    /**
     * These view fields stay null until bindView runs inside onCreateView. Every setter and getter
     * below checks its view for null and then does nothing, so calls made before the views are
     * bound have no effect.
     */
    protected ViewGroup mDialogContentView;
    protected TextView mTitleTextView;
    protected TextView mMessageTextView;
    protected TextView mMessage2TextView;
    /**
     * The optional text field. getEditTextString reads it back, and setErrorMessage marks it.
     */
    protected CustomFloatingEditText mEditText;
    /**
     * The row that holds the three buttons. updateButtonContainer shows it only while at least one
     * button is visible, and turns it vertical when the flag below is set.
     */
    protected LinearLayout mButtonContainer;
    protected Button mButton0;
    protected Button mButton1;
    protected Button mButton2;
    /**
     * A group of two radio buttons. Its listener, set in initRadioGroup, keeps radioIndexSelected
     * in step with whichever button is checked.
     */
    protected RadioGroup mRadioGroup;
    protected RadioButton mRadioButton0;
    protected RadioButton mRadioButton1;
    protected CheckBox mCheckBox;

    /**
     * Receives button taps; when it is null, a tap just dismisses the dialog. The tap handlers
     * read this field at tap time, so it can be set or changed while the dialog is already
     * showing.
     */
    protected OnDialogAction mOnDialogAction;

    /**
     * The handle returned by ButterKnife.bind, kept so that onDestroyView can release the
     * bindings. It is null before bindView runs and again after onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Starts true. disableBackPress clears it, and the key listener and access$000 read it. No
     * method in this class sets it back to true.
     */
    private boolean backPressEnabled = true;
    /**
     * Remembers a request for a vertical row. If setButtonContainerVertical runs before the row is
     * bound, updateButtonContainer still applies the orientation later in onViewCreated.
     */
    private boolean buttonContainerVertical;
    /**
     * 0 means the first radio button and 1 the second; it is never set to any other value. It
     * defaults to 0, so when init() never calls setCheckBoxIndex, initRadioGroup checks the first
     * button.
     */
    private int radioIndexSelected;

    static {
        // Fills the join-point static parts when the class loads, before any wrapper can read
        // them.
        ajc$preClinit();
    }

    /** Fills the dialog through the setters; runs once the views are bound. */
    public abstract void init();

    /**
     * Each static part records the method's kind, modifiers, name, declaring type, parameter types
     * and names, and return type. The Factory is tied to this class and to its source file name.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomDialogFragment2.java", CustomDialogFragment2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindView", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.View", "view", "", "void"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 66);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 72);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayout", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "int"), 78);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateDialog", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 84);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 90);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 96);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initRadioGroup", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 102);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkRadioButton2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.widget.RadioButton", "radioButton", "", "void"), 108);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkRadioButton1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.widget.RadioButton", "radioButton", "", "void"), 114);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "updateButtonContainer", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 120);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButtonContainerVertical", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 126);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getVisibleButtonCount", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "int"), 132);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTitle", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 138);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessage", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 144);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessage", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.text.Spannable", "text", "", "void"), 150);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessage2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.text.Spannable", "text", "", "void"), 156);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessage2Clickable", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 162);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEditText", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String:java.lang.String", "text:hint", "", "void"), 168);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorMessage", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "errorMessage", "", "void"), 174);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButton0", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 180);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButton1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 186);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setButton2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 192);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRadioButton1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 198);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRadioButton2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 204);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckBox", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "java.lang.String", "text", "", "void"), 210);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnDialogAction", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "com.melvovan.mobile.base.legacy.classes.OnDialogAction"), 216);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnDialogAction", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "com.melvovan.mobile.base.legacy.classes.OnDialogAction", "onDialogAction", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2"), 222);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEditTextString", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "java.lang.String"), 228);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRadioIndexSelected", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "int"), 234);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCheckBoxChecked", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "boolean"), 240);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckBoxIndex", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "int", "index", "", "void"), 246);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disableBackPress", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "", "", "", "void"), 252);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setButton2$4", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.View", "v", "", "void"), 258);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setButton1$3", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.View", "v", "", "void"), 264);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setButton0$2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.view.View", "v", "", "void"), 270);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initRadioGroup$1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.widget.RadioGroup:int", "group:checkedId", "", "void"), 276);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onViewCreated$0", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "android.content.DialogInterface:int:android.view.KeyEvent", "dialogInterface:keyCode:event", "", "boolean"), 282);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "x0", "", "boolean"), 288);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_nr_setTrace", "com.melvovan.mobile.base.ui.views.CustomDialogFragment2", "com.newrelic.agent.android.tracing.Trace", "trace", "", "void"), 294);
    }

    /**
     * ButterKnife fills this instance's view fields from view and returns an Unbinder that undoes
     * the binding.
     */
    static final void bindView_aroundBody0(CustomDialogFragment2 f, View view, JoinPoint joinPoint) {
        f.unbinder = ButterKnife.bind(f, view);
    }

    /** Binds the dialog views by id (CustomDialogFragment2_ViewBinding, or a subclass's own binding). */
    public void bindView(View view) {
        // The join point carries this fragment and the view. The closure's array holds the same
        // values in the order bindView_aroundBody0 takes them: fragment, arguments, then the join
        // point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // The body runs through the aspect's interceptTryAndCatchForLegacyModule. Any
            // Throwable that escapes it is caught below and passed on.
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes the throwable on unchanged, whether it is checked or not, without
            // this method having to declare it.
            throw rethrow(throwable);
        }
    }

    /**
     * Releases the view bindings before the fragment's own teardown. The null check means a
     * repeated call, or a call when bindView never ran, only reaches the super call.
     */
    static final void onDestroyView_aroundBody2(CustomDialogFragment2 f, JoinPoint joinPoint) {
        if (f.unbinder != null) {
            f.unbinder.unbind();
            f.unbinder = null;
        }
        // A static body cannot call super.onDestroyView directly, so it goes through the private
        // super$onDestroyView bridge.
        f.super$onDestroyView();
    }

    @Override
    public void onDestroyView() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        try {
            // Same wrapping as bindView, with no arguments besides the fragment itself.
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * attachToRoot is false, so the view is not added to container here; the fragment attaches the
     * returned view itself.
     */
    static final View onCreateView_aroundBody4(CustomDialogFragment2 f, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        View view = inflater.inflate(f.getLayout(), container, false);
        // Binding must come before the loop below, because the view fields are null until it runs.
        f.bindView(view);
        // Optional parts stay hidden until a setter gives them content.
        for (View part : new View[]{f.mTitleTextView, f.mMessageTextView, f.mMessage2TextView, f.mEditText,
                f.mButton0, f.mButton1, f.mButton2, f.mRadioGroup, f.mCheckBox}) {
            // The row mButtonContainer and the two radio buttons are not hidden here.
            // updateButtonContainer decides whether the row shows, and the radio buttons appear
            // once setRadioButton1 or setRadioButton2 shows their group.
            if (part != null) {
                part.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inflater, container, savedInstanceState});
        try {
            // interceptTryAndCatchForLegacyModule returns Object, so each wrapper that has a
            // result casts it back, or unboxes it with Conversions.
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure5(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getLayout_aroundBody6(CustomDialogFragment2 f, JoinPoint joinPoint) {
        return R.layout.dialog;
    }

    /** Layout inflated by onCreateView; subclasses with their own layout override it. */
    public int getLayout() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Conversions.intValue turns the aspect's Object result back into an int.
            return Conversions.intValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Dialog onCreateDialog_aroundBody8(CustomDialogFragment2 f, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The dialog uses the fragment's own theme. Its class, CustomDialogFragment2$1, is the one
        // that calls access$000 to read backPressEnabled.
        Dialog dialog = new CustomDialogFragment2$1(f, f.requireContext(), f.getTheme());
        // Removes the window's own title bar, so a title appears only through mTitleTextView.
        // Android accepts this request only before the dialog's content is set, which is why it is
        // made right after construction.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, savedInstanceState);
        try {
            return (Dialog) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure9(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStart_aroundBody10(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // super.onStart comes first because DialogFragment shows its dialog there; the size below
        // is then set on the window that is already showing.
        f.super$onStart();
        Dialog dialog = f.getDialog();
        // getDialog can be null when the fragment is not shown as a dialog, and the window can
        // also be null. In either case the resize is skipped.
        if (dialog != null && dialog.getWindow() != null) {
            // Makes the dialog as wide as the screen and only as tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewCreated_aroundBody12(CustomDialogFragment2 f, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The order matters. init() fills the views through the setters. initRadioGroup then
        // checks the button that matches any index init() chose. updateButtonContainer comes last
        // so it counts the buttons init() made visible.
        f.super$onViewCreated(view, savedInstanceState);
        f.init();
        f.initRadioGroup();
        f.updateButtonContainer();
        Dialog dialog = f.getDialog();
        // When getDialog returns null, no key listener is installed here, and this class's
        // back-key check does not run.
        if (dialog != null) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> f.lambda$onViewCreated$0(dialogInterface, keyCode, event));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, view, savedInstanceState);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure13(new Object[]{this, view, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initRadioGroup_aroundBody14(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // With no group bound there is nothing to wire. radioIndexSelected keeps whatever
        // setCheckBoxIndex last stored.
        if (f.mRadioGroup == null) {
            return;
        }
        // The listener is set before a button is checked below. That check then runs through the
        // listener, which keeps radioIndexSelected in step.
        f.mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> f.lambda$initRadioGroup$1(group, checkedId));
        // Example: init() called setCheckBoxIndex(1), so radioIndexSelected is 1. The first test
        // fails and mRadioButton1 is checked. If the matching button field is null, no button is
        // checked.
        if (f.mRadioButton0 != null && f.radioIndexSelected == 0) {
            f.mRadioButton0.setChecked(true);
        } else if (f.mRadioButton1 != null && f.radioIndexSelected == 1) {
            f.mRadioButton1.setChecked(true);
        }
    }

    /**
     * Called only from onViewCreated, after init().
     */
    private void initRadioGroup() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkRadioButton2_aroundBody16(CustomDialogFragment2 f, RadioButton radioButton, JoinPoint joinPoint) {
        // Stores index 1 even when radioButton is null, so the choice survives until
        // initRadioGroup checks the button.
        f.radioIndexSelected = 1;
        // The isChecked test stops a loop. setChecked(true) fires the group's listener, which
        // calls back here, and by then the button is already checked.
        if (radioButton != null && !radioButton.isChecked()) {
            radioButton.setChecked(true);
        }
    }

    private void checkRadioButton2(RadioButton radioButton) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, radioButton);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure17(new Object[]{this, radioButton, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkRadioButton1_aroundBody18(CustomDialogFragment2 f, RadioButton radioButton, JoinPoint joinPoint) {
        // Mirror of checkRadioButton2, for index 0 and the first button.
        f.radioIndexSelected = 0;
        if (radioButton != null && !radioButton.isChecked()) {
            radioButton.setChecked(true);
        }
    }

    private void checkRadioButton1(RadioButton radioButton) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, radioButton);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure19(new Object[]{this, radioButton, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This needs the buttons' final visibility. It runs after every setButtonN call and once more
     * after init().
     */
    static final void updateButtonContainer_aroundBody20(CustomDialogFragment2 f, JoinPoint joinPoint) {
        if (f.mButtonContainer == null) {
            return;
        }
        int visibleButtons = f.getVisibleButtonCount();
        // Example: setButton0 and setButton2 were called while mButton1 is still GONE from
        // onCreateView, so the count is 2 and the row shows. With no setButtonN call the count is
        // 0 and the row is hidden.
        f.mButtonContainer.setVisibility(visibleButtons > 0 ? View.VISIBLE : View.GONE);
        // This only ever switches the row to vertical. Nothing here turns it back to horizontal,
        // so otherwise the layout's own orientation stays.
        if (f.buttonContainerVertical) {
            f.mButtonContainer.setOrientation(LinearLayout.VERTICAL);
        }
    }

    protected void updateButtonContainer() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure21(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setButtonContainerVertical_aroundBody22(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // The flag is set even when the row is not bound yet, so updateButtonContainer can apply
        // it later.
        f.buttonContainerVertical = true;
        if (f.mButtonContainer != null) {
            f.mButtonContainer.setOrientation(LinearLayout.VERTICAL);
        }
    }

    public void setButtonContainerVertical() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getVisibleButtonCount_aroundBody24(CustomDialogFragment2 f, JoinPoint joinPoint) {
        int count = 0;
        for (Button button : new Button[]{f.mButton0, f.mButton1, f.mButton2}) {
            // A button counts only when its field is non-null and it is VISIBLE; INVISIBLE and
            // GONE buttons do not count.
            if (button != null && button.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    private int getVisibleButtonCount() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
        try {
            return Conversions.intValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setTitle_aroundBody26(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mTitleTextView == null) {
            return;
        }
        f.mTitleTextView.setText(text);
        // TextUtils.isEmpty is true for both null and zero-length text, so either one hides the
        // title again after it was shown.
        f.mTitleTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure27(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setMessage_aroundBody28(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mMessageTextView == null) {
            return;
        }
        f.mMessageTextView.setText(text);
        // Same rule as setTitle: null or zero-length text hides the message.
        f.mMessageTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure29(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setMessage_aroundBody30(CustomDialogFragment2 f, Spannable text, JoinPoint joinPoint) {
        if (f.mMessageTextView == null) {
            return;
        }
        // This overload passes the Spannable itself to setText, so its styling and spans are kept.
        f.mMessageTextView.setText(text);
        f.mMessageTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(Spannable text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure31(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setMessage2_aroundBody32(CustomDialogFragment2 f, Spannable text, JoinPoint joinPoint) {
        if (f.mMessage2TextView == null) {
            return;
        }
        // Only Spannable text is accepted here. Links in it respond to taps only once
        // setMessage2Clickable has been called.
        f.mMessage2TextView.setText(text);
        f.mMessage2TextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setMessage2(Spannable text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure33(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setMessage2Clickable_aroundBody34(CustomDialogFragment2 f, JoinPoint joinPoint) {
        if (f.mMessage2TextView != null) {
            f.mMessage2TextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Lets ClickableSpans in message 2 receive taps. */
    public void setMessage2Clickable() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure35(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setEditText_aroundBody36(CustomDialogFragment2 f, String text, String hint, JoinPoint joinPoint) {
        if (f.mEditText == null) {
            return;
        }
        // The field is made visible even when text and hint are both null. Only this setter shows
        // the field after onCreateView hid it.
        f.mEditText.setVisibility(View.VISIBLE);
        f.mEditText.setHint(hint);
        // A null text leaves whatever the field already holds, so calling again with null keeps
        // what the user has typed.
        if (text != null) {
            f.mEditText.setText(text);
        }
    }

    /** Shows the text field, prefilled with text (none when null) and with the given hint. */
    public void setEditText(String text, String hint) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, text, hint);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure37(new Object[]{this, text, hint, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setErrorMessage_aroundBody38(CustomDialogFragment2 f, String errorMessage, JoinPoint joinPoint) {
        if (f.mEditText != null) {
            // Does nothing when no field is bound. It does not make a hidden field visible.
            f.mEditText.setError(errorMessage);
        }
    }

    public void setErrorMessage(String errorMessage) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, errorMessage);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure39(new Object[]{this, errorMessage, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setButton0_aroundBody40(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mButton0 == null) {
            return;
        }
        // The order for each button is text, then visibility, then listener, then
        // updateButtonContainer. The row update must come after setVisibility so the new button is
        // counted.
        f.mButton0.setText(text);
        f.mButton0.setVisibility(View.VISIBLE);
        // Each call replaces the previous listener, so calling setButton0 twice leaves one
        // handler. Taps on this button go to onButton1.
        f.mButton0.setOnClickListener(v -> f.lambda$setButton0$2(v));
        f.updateButtonContainer();
    }

    public void setButton0(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure41(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setButton1_aroundBody42(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mButton1 == null) {
            return;
        }
        f.mButton1.setText(text);
        f.mButton1.setVisibility(View.VISIBLE);
        // Button 1's taps go to onButton2; the OnDialogAction numbers are one higher than the
        // button field numbers.
        f.mButton1.setOnClickListener(v -> f.lambda$setButton1$3(v));
        f.updateButtonContainer();
    }

    public void setButton1(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure43(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setButton2_aroundBody44(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mButton2 == null) {
            return;
        }
        f.mButton2.setText(text);
        f.mButton2.setVisibility(View.VISIBLE);
        // Button 2's taps go to onButton3.
        f.mButton2.setOnClickListener(v -> f.lambda$setButton2$4(v));
        f.updateButtonContainer();
    }

    public void setButton2(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure45(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setRadioButton1_aroundBody46(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mRadioButton0 == null) {
            return;
        }
        // setRadioButton1 fills mRadioButton0, which is index 0, and setRadioButton2 fills
        // mRadioButton1, which is index 1.
        f.mRadioButton0.setText(text);
        f.mRadioButton0.setVisibility(View.VISIBLE);
        // onCreateView hid the group, so showing a button here also has to show the group.
        if (f.mRadioGroup != null) {
            f.mRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    public void setRadioButton1(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure47(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setRadioButton2_aroundBody48(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mRadioButton1 == null) {
            return;
        }
        f.mRadioButton1.setText(text);
        f.mRadioButton1.setVisibility(View.VISIBLE);
        if (f.mRadioGroup != null) {
            f.mRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    public void setRadioButton2(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure49(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setCheckBox_aroundBody50(CustomDialogFragment2 f, String text, JoinPoint joinPoint) {
        if (f.mCheckBox == null) {
            return;
        }
        // Sets only the label and visibility; the checked state is left as it is, and
        // isCheckBoxChecked reads it back.
        f.mCheckBox.setText(text);
        f.mCheckBox.setVisibility(View.VISIBLE);
    }

    public void setCheckBox(String text) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, text);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure51(new Object[]{this, text, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final OnDialogAction getOnDialogAction_aroundBody52(CustomDialogFragment2 f, JoinPoint joinPoint) {
        return f.mOnDialogAction;
    }

    public OnDialogAction getOnDialogAction() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
        try {
            return (OnDialogAction) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure53(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final CustomDialogFragment2 setOnDialogAction_aroundBody54(CustomDialogFragment2 f, OnDialogAction onDialogAction, JoinPoint joinPoint) {
        // Only the field changes; the button listeners already set read it when a tap happens.
        f.mOnDialogAction = onDialogAction;
        return f;
    }

    /** Returns this dialog, so the call can be chained. */
    public CustomDialogFragment2 setOnDialogAction(OnDialogAction onDialogAction) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, onDialogAction);
        try {
            return (CustomDialogFragment2) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure55(new Object[]{this, onDialogAction, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getEditTextString_aroundBody56(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // Returns null when no field is bound. Otherwise it returns the field's text, even while
        // the field is hidden.
        return f.mEditText == null ? null : f.mEditText.getEditTextString();
    }

    public String getEditTextString() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
        try {
            return (String) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure57(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int getRadioIndexSelected_aroundBody58(CustomDialogFragment2 f, JoinPoint joinPoint) {
        return f.radioIndexSelected;
    }

    /** 0 for the first radio button, 1 for the second. */
    public int getRadioIndexSelected() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
        try {
            return Conversions.intValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure59(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isCheckBoxChecked_aroundBody60(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // Returns false when no box is bound. A hidden box still reports its checked state.
        return f.mCheckBox != null && f.mCheckBox.isChecked();
    }

    public boolean isCheckBoxChecked() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
        try {
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure61(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setCheckBoxIndex_aroundBody62(CustomDialogFragment2 f, int index, JoinPoint joinPoint) {
        // Selects the radio button at index (0 or 1); applied again when the radio group is set up.
        if (index == 1) {
            f.checkRadioButton2(f.mRadioButton1);
        } else {
            f.checkRadioButton1(f.mRadioButton0);
        }
    }

    public void setCheckBoxIndex(int index) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(index));
        try {
            // The int is boxed with Conversions.intObject, both for the join point and for the
            // closure's argument array.
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure63(new Object[]{this, Conversions.intObject(index), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void disableBackPress_aroundBody64(CustomDialogFragment2 f, JoinPoint joinPoint) {
        // The flag feeds the key listener's check and access$000. setCancelable(false) makes the
        // DialogFragment's dialog non-cancelable, so a back press or a touch outside does not
        // close it.
        f.backPressEnabled = false;
        f.setCancelable(false);
    }

    /** The dialog then closes only through its buttons. */
    public void disableBackPress() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure65(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$setButton2$4_aroundBody66(CustomDialogFragment2 f, View v, JoinPoint joinPoint) {
        // With an action set, this path does not dismiss the dialog; the action decides whether it
        // closes. Without an action, the tap closes the dialog.
        if (f.mOnDialogAction != null) {
            f.mOnDialogAction.onButton3(f);
        } else {
            // dismissAllowingStateLoss also closes the dialog after the host has saved its state,
            // where dismiss would throw.
            f.dismissAllowingStateLoss();
        }
    }

    /**
     * The listener set in setButton2 calls this on every tap.
     */
    private void lambda$setButton2$4(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, v);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure67(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$setButton1$3_aroundBody68(CustomDialogFragment2 f, View v, JoinPoint joinPoint) {
        // Same rule as button 2: with an action set, onButton2 decides whether the dialog closes.
        if (f.mOnDialogAction != null) {
            f.mOnDialogAction.onButton2(f);
        } else {
            f.dismissAllowingStateLoss();
        }
    }

    private void lambda$setButton1$3(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, v);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure69(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$setButton0$2_aroundBody70(CustomDialogFragment2 f, View v, JoinPoint joinPoint) {
        // Same rule again: with an action set, onButton1 decides whether the dialog closes.
        if (f.mOnDialogAction != null) {
            f.mOnDialogAction.onButton1(f);
        } else {
            f.dismissAllowingStateLoss();
        }
    }

    private void lambda$setButton0$2(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, v);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure71(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$initRadioGroup$1_aroundBody72(CustomDialogFragment2 f, RadioGroup group, int checkedId, JoinPoint joinPoint) {
        // Any other checkedId records index 0 and checks the first button. That includes -1, which
        // RadioGroup passes when the group is cleared.
        if (f.mRadioButton1 != null && checkedId == f.mRadioButton1.getId()) {
            f.checkRadioButton2(f.mRadioButton1);
        } else {
            f.checkRadioButton1(f.mRadioButton0);
        }
    }

    private void lambda$initRadioGroup$1(RadioGroup group, int checkedId) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, group, Conversions.intObject(checkedId));
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure73(new Object[]{this, group, Conversions.intObject(checkedId), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean _lambda$onViewCreated$0_aroundBody74(CustomDialogFragment2 f, DialogInterface dialogInterface, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Consumes the back key while back press is disabled.
        return keyCode == KeyEvent.KEYCODE_BACK && !f.backPressEnabled;
    }

    /**
     * Returning true tells the dialog the key was handled. For every other key, or while back
     * press is still enabled, returning false lets normal key handling go on.
     */
    private boolean lambda$onViewCreated$0(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{dialogInterface, Conversions.intObject(keyCode), event});
        try {
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure75(new Object[]{this, dialogInterface, Conversions.intObject(keyCode), event, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean access$000_aroundBody76(CustomDialogFragment2 f, JoinPoint joinPoint) {
        return f.backPressEnabled;
    }

    /** Read by the dialog (CustomDialogFragment2$1) before it lets a back press through. */
    static boolean access$000(CustomDialogFragment2 f) {
        // The accessor is static, so its join point has no this or target, only the fragment
        // passed as its argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, f);
        try {
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure77(new Object[]{f, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _nr_setTrace_aroundBody78(CustomDialogFragment2 f, Trace trace, JoinPoint joinPoint) {
        // Keeps the trace that the agent passes in.
        f._nr_trace = trace;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, trace);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment2$AjcClosure79(new Object[]{this, trace, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast throws the
        // original throwable, whatever its type. The RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * These bridges let the static bodies call the superclass versions, which a static method
     * cannot reach through super.
     */
    private void super$onDestroyView() {
        super.onDestroyView();
    }

    private void super$onStart() {
        super.onStart();
    }

    private void super$onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
