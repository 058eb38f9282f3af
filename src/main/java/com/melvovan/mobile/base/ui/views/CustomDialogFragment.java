/*
 * Shows a configurable message dialog. newInstance packs every setting into the fragment's
 * arguments Bundle, which is the only state the fragment keeps, so the settings are read again in
 * onViewCreated after the fragment is recreated. onCreate drops the window title, onCreateView
 * inflates custom_dialog, and onViewCreated locks the dialog against cancelling, fills the title,
 * message and text field, and wires each button that has a label. A click passes through a lambda
 * wrapper to onButtonClicked with its button number (1, 2 or 3), which opens the url or asks the
 * host activity, and may store the version-prompt time. Every intercepted method reads its own
 * static join-point part, so all of them depend on ajc$preClinit having run at class load.
 */
package com.melvovan.mobile.base.ui.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.text.HtmlCompat;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dialog configured by its arguments: title, message, an editable text field, and buttons 1-3,
 * each with text and an optional url (BaseActivity.showCustomDialog). Every method body lives in a
 * static *_aroundBody method; the public method hands it to CrashHandleAspect through the matching
 * AjcClosure class.
 */
public class CustomDialogFragment extends AppCompatDialogFragment {

    /**
     * One static part per intercepted method: 0 onCreate, 1 newInstance, 2 onCreateView, 3
     * onViewCreated, 4 handleBtn2, 5 handleBtn3, 6 handleBtn1, 7 shouHint, 8 handleDialog, 9
     * onButtonClicked, and 10 to 13 the four click and key lambdas. Each is set once and never
     * changes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12, ajc$tjp_13;

    static {
        // Runs when the class is initialised, before any instance or static call can build a
        // JoinPoint from these fields.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomDialogFragment.java", CustomDialogFragment.class);
        // Each entry records the join-point kind, the method name, the declaring class,
        // colon-separated parameter types and names, and the return type. A renamed method or a
        // changed parameter list has to be mirrored here for the description to stay accurate.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 40);
        // The 13 parameter types and names are listed in the same order as newInstance's
        // parameters and as the argument array it builds.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:boolean:boolean", "title:content:editableContentHint:editableContent:btn1:btn1Url:btn2:btn2Url:btn3:btn3Url:requestCode:isMandatory:fromVersionInfo", "", "com.melvovan.mobile.base.ui.views.CustomDialogFragment"), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 56);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleBtn2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "java.lang.String:android.view.View:android.widget.EditText:java.lang.String:boolean:boolean:int", "btn:view:contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode", "", "void"), 72);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleBtn3", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "java.lang.String:android.widget.EditText:android.view.View:java.lang.String:boolean:boolean:int", "btn:contentEv:view:btnUrl:isMandatory:fromVersionInfo:requestCode", "", "void"), 80);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleBtn1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "java.lang.String:android.view.View:android.widget.EditText:java.lang.String:boolean:boolean:int", "btn:view:contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode", "", "void"), 88);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouHint", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "java.lang.String:android.widget.TextView:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText:android.widget.EditText:java.lang.String", "editableContentHint:contentTv:contentEvContainer:contentEv:editableContent", "", "void"), 96);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleDialog", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "", "", "", "void"), 104);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onButtonClicked", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "int:android.widget.EditText:java.lang.String:boolean:boolean:int", "buttonNumber:contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode", "", "void"), 112);
        // The four lambda entries describe the private methods that the click listeners and the
        // key listener call. Their parameter lists put the captured values first and the
        // listener's own arguments last.
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleDialog$3", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.content.DialogInterface:int:android.view.KeyEvent", "dialogInterface:keyCode:event", "", "boolean"), 120);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleBtn1$2", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.widget.EditText:java.lang.String:boolean:boolean:int:android.view.View", "contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode:v", "", "void"), 128);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleBtn3$1", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.widget.EditText:java.lang.String:boolean:boolean:int:android.view.View", "contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode:v", "", "void"), 136);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$handleBtn2$0", "com.melvovan.mobile.base.ui.views.CustomDialogFragment", "android.widget.EditText:java.lang.String:boolean:boolean:int:android.view.View", "contentEv:btnUrl:isMandatory:fromVersionInfo:requestCode:v", "", "void"), 144);
    }

    static final void onCreate_aroundBody0(CustomDialogFragment f, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super, so super.onCreate goes through the private
        // super$onCreate bridge.
        f.super$onCreate(savedInstanceState);
        // DialogFragment.setStyle only takes effect before the dialog is created, so it belongs in
        // onCreate. STYLE_NO_TITLE removes the window title because the layout draws its own
        // title_wrap, and theme 0 keeps the default dialog theme.
        f.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance is passed as both the executing object and the target; the saved state is
        // the only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
        try {
            // The array order (fragment, bundle, join point) matches the parameters of
            // onCreate_aroundBody0.
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final CustomDialogFragment newInstance_aroundBody2(String title, String content, String editableContentHint, String editableContent, String btn1, String btn1Url, String btn2, String btn2Url, String btn3, String btn3Url, int requestCode, boolean isMandatory, boolean fromVersionInfo, JoinPoint joinPoint) {
        // A null string is stored as null and read back as null in onViewCreated, where it hides
        // the title, leaves the field hidden or skips a button.
        CustomDialogFragment fragment = new CustomDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("editableContentHint", editableContentHint);
        args.putString("editableContent", editableContent);
        args.putString("btn1", btn1);
        args.putString("btn1Url", btn1Url);
        args.putString("btn2", btn2);
        args.putString("btn2Url", btn2Url);
        args.putString("btn3", btn3);
        args.putString("btn3Url", btn3Url);
        // Booleans and the request code are stored as primitives; a Bundle read with a missing key
        // returns 0 or false.
        args.putInt("requestCode", requestCode);
        args.putBoolean("isMandatory", isMandatory);
        args.putBoolean("fromVersionInfo", fromVersionInfo);
        // Arguments are set before the fragment is returned and attached, and the framework
        // restores them when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /** A dialog with a title, an HTML message, an optional text field and up to three buttons; a button with a url opens it, one without asks the activity (BaseActivity.dialogButton_OnClick) whether to close. isMandatory keeps the dialog open after a url opens; fromVersionInfo marks an app-version prompt. */
    public static CustomDialogFragment newInstance(String title, String content, String editableContentHint, String editableContent, String btn1, String btn1Url, String btn2, String btn2Url, String btn3, String btn3Url, int requestCode, boolean isMandatory, boolean fromVersionInfo) {
        // newInstance is static, so the join point has no executing object or target. The int and
        // booleans are boxed with Conversions because the argument array holds Objects.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{title, content, editableContentHint, editableContent, btn1, btn1Url, btn2, btn2Url, btn3, btn3Url, Conversions.intObject(requestCode), Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo)});
        try {
            // The aspect returns Object, so the result is cast back to CustomDialogFragment; the
            // argument array repeats the join-point arguments and adds the join point last.
            return (CustomDialogFragment) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure3(new Object[]{title, content, editableContentHint, editableContent, btn1, btn1Url, btn2, btn2Url, btn3, btn3Url, Conversions.intObject(requestCode), Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final View onCreateView_aroundBody4(CustomDialogFragment f, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // attachToRoot is false because the fragment framework places the returned view itself.
        return inflater.inflate(R.layout.custom_dialog, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inflater, container, savedInstanceState});
        try {
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure5(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewCreated_aroundBody6(CustomDialogFragment f, View view, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The base onViewCreated runs first, through the super$onViewCreated bridge.
        f.super$onViewCreated(view, savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance.
        Bundle bundle = f.requireArguments();
        String title = bundle.getString("title");
        String content = bundle.getString("content");
        String editableContentHint = bundle.getString("editableContentHint");
        String editableContent = bundle.getString("editableContent");
        int requestCode = bundle.getInt("requestCode");
        boolean isMandatory = bundle.getBoolean("isMandatory");
        boolean fromVersionInfo = bundle.getBoolean("fromVersionInfo");
        // handleDialog needs the dialog object; when the fragment is not shown as a dialog,
        // getDialog() is null and that step does nothing.
        f.handleDialog();
        // Only a null title hides the whole title_wrap; an empty string still shows the wrap with
        // a blank title.
        if (title == null) {
            view.findViewById(R.id.title_wrap).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.title)).setText(title);
        }
        TextView contentTv = view.findViewById(R.id.content);
        // The message is HTML; its links are clickable.
        contentTv.setText(HtmlCompat.fromHtml(content == null ? "" : content, HtmlCompat.FROM_HTML_MODE_LEGACY));
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The field is taken from its container even when it stays hidden, so every button can
        // pass its text: empty, or the preset text.
        CustomFloatingEditText contentEvContainer = view.findViewById(R.id.edit_text_with_error);
        EditText contentEv = contentEvContainer.getEditText();
        // This runs after the message is set, so the message gravity change here is not
        // overwritten.
        f.shouHint(editableContentHint, contentTv, contentEvContainer, contentEv, editableContent);
        // Each button gets its own label and url but the same field, flags and request code. A
        // null label leaves that button as the layout defines it.
        f.handleBtn1(bundle.getString("btn1"), view, contentEv, bundle.getString("btn1Url"), isMandatory, fromVersionInfo, requestCode);
        f.handleBtn2(bundle.getString("btn2"), view, contentEv, bundle.getString("btn2Url"), isMandatory, fromVersionInfo, requestCode);
        // handleBtn3 takes the field before the view, unlike handleBtn1 and handleBtn2, so the
        // argument order differs here.
        f.handleBtn3(bundle.getString("btn3"), contentEv, view, bundle.getString("btn3Url"), isMandatory, fromVersionInfo, requestCode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view, savedInstanceState);
        try {
            // Like the other public and private wrappers, this builds a join point from its static
            // part and hands the aspect a closure whose array matches the parameters of the
            // matching aroundBody method.
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure7(new Object[]{this, view, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBtn2_aroundBody8(CustomDialogFragment f, String btn, View view, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, JoinPoint joinPoint) {
        // A null label skips the whole setup: the wrapper's visibility, the text and the listener.
        if (btn == null) {
            return;
        }
        TextView btnTv = view.findViewById(R.id.btn2);
        // Button 2 is shown by making btn2_wrapper visible, while button 1 is shown by making its
        // own TextView visible.
        view.findViewById(R.id.btn2_wrapper).setVisibility(View.VISIBLE);
        btnTv.setText(btn);
        // The lambda captures the field, url, flags and request code at setup time; a click goes
        // through lambda$handleBtn2$0, which calls onButtonClicked with number 2.
        btnTv.setOnClickListener(v -> f.lambda$handleBtn2$0(contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode, v));
    }

    private void handleBtn2(String btn, View view, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode) {
        // Parameter values are boxed into the join point in declaration order: label, view, field,
        // url, isMandatory, fromVersionInfo, requestCode.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{btn, view, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode)});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure9(new Object[]{this, btn, view, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBtn3_aroundBody10(CustomDialogFragment f, String btn, EditText contentEv, View view, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, JoinPoint joinPoint) {
        if (btn == null) {
            return;
        }
        TextView btnTv = view.findViewById(R.id.btn3);
        view.findViewById(R.id.btn3_wrapper).setVisibility(View.VISIBLE);
        btnTv.setText(btn);
        // Button 3 goes through lambda$handleBtn3$1, which calls onButtonClicked with number 3.
        btnTv.setOnClickListener(v -> f.lambda$handleBtn3$1(contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode, v));
    }

    private void handleBtn3(String btn, EditText contentEv, View view, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{btn, contentEv, view, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode)});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure11(new Object[]{this, btn, contentEv, view, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleBtn1_aroundBody12(CustomDialogFragment f, String btn, View view, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, JoinPoint joinPoint) {
        if (btn == null) {
            return;
        }
        TextView btnTv = view.findViewById(R.id.btn1);
        // Button 1 has no wrapper of its own here; the TextView itself is made visible.
        btnTv.setVisibility(View.VISIBLE);
        btnTv.setText(btn);
        btnTv.setOnClickListener(v -> f.lambda$handleBtn1$2(contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode, v));
    }

    private void handleBtn1(String btn, View view, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{btn, view, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode)});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure13(new Object[]{this, btn, view, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void shouHint_aroundBody14(CustomDialogFragment f, String editableContentHint, TextView contentTv, CustomFloatingEditText contentEvContainer, EditText contentEv, String editableContent, JoinPoint joinPoint) {
        // The text field shows only when a hint or a preset text is given; a hint wins over the text.
        if (editableContentHint != null || editableContent != null) {
            // When a field is shown, the message is aligned to the start edge instead of the
            // layout's gravity.
            contentTv.setGravity(Gravity.START);
            contentEvContainer.setVisibility(View.VISIBLE);
            // The keyboard request needs the dialog window; when there is no dialog or window, the
            // field still shows but the keyboard is not forced open.
            if (f.getDialog() != null && f.getDialog().getWindow() != null) {
                f.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
        // With hint "Email" and text "abc", the hint is shown and the field stays empty. With only
        // text "abc", the field holds "abc" and the cursor sits at index 3.
        if (editableContentHint != null) {
            contentEvContainer.setHint(editableContentHint);
        } else if (editableContent != null) {
            contentEv.setText(editableContent);
            // The selection is placed after the last character so typing continues at the end of
            // the preset text.
            contentEv.setSelection(editableContent.length());
        }
    }

    private void shouHint(String editableContentHint, TextView contentTv, CustomFloatingEditText contentEvContainer, EditText contentEv, String editableContent) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{editableContentHint, contentTv, contentEvContainer, contentEv, editableContent});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure15(new Object[]{this, editableContentHint, contentTv, contentEvContainer, contentEv, editableContent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleDialog_aroundBody16(CustomDialogFragment f, JoinPoint joinPoint) {
        // getDialog() is null when the fragment is not shown as a dialog; the method then leaves
        // everything unchanged.
        Dialog dialog = f.getDialog();
        if (dialog == null) {
            return;
        }
        // Back and outside taps cannot close the dialog; only its buttons do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Key events are forwarded to the activity through lambda$handleDialog$3.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> f.lambda$handleDialog$3(dialogInterface, keyCode, event));
    }

    private void handleDialog() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure17(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onButtonClicked_aroundBody18(CustomDialogFragment f, int buttonNumber, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, JoinPoint joinPoint) {
        // A click after the fragment has left its activity does nothing. The host must be a
        // BaseActivity, since the result is cast to it.
        BaseActivity activity = (BaseActivity) f.getActivity();
        if (activity == null) {
            return;
        }
        // An empty url counts as no url, so the click goes to the activity instead of the browser.
        if (btnUrl != null && !btnUrl.isEmpty()) {
            NavigationUtil.openUrlInBrowser(activity, btnUrl);
            // A mandatory dialog stays open after its url opens.
            if (!isMandatory) {
                f.dismiss();
            }
        } else if (activity.dialogButton_OnClick(buttonNumber, contentEv.getText().toString(), requestCode)) {
            f.dismiss();
        }
        // An optional version prompt is not shown again until its timer runs out.
        if (fromVersionInfo && !isMandatory) {
            // The current time in milliseconds is stored on every click of an optional version
            // prompt, whether it opened a url, closed or stayed open. A mandatory prompt never
            // writes it.
            PreferenceManager.getInstance().setLongValue(Constants.PROPERTY_API_VERSION_INFO_TIMER, new Date().getTime());
        }
    }

    private void onButtonClicked(int buttonNumber, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.intObject(buttonNumber), contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode)});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure19(new Object[]{this, Conversions.intObject(buttonNumber), contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean _lambda$handleDialog$3_aroundBody20(CustomDialogFragment f, DialogInterface dialogInterface, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Key presses go on to the activity once each (on key down).
        if (event.getAction() == KeyEvent.ACTION_DOWN && f.getActivity() != null) {
            // The activity's onKeyDown result is ignored here.
            f.getActivity().onKeyDown(keyCode, event);
        }
        // Returning false leaves the key for the dialog's own handling, which the cancelable
        // setting above stops from dismissing it.
        return false;
    }

    private boolean lambda$handleDialog$3(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{dialogInterface, Conversions.intObject(keyCode), event});
        try {
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure21(new Object[]{this, dialogInterface, Conversions.intObject(keyCode), event, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$handleBtn1$2_aroundBody22(CustomDialogFragment f, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v, JoinPoint joinPoint) {
        // Button 1 passes number 1; the clicked view v is not used.
        f.onButtonClicked(1, contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode);
    }

    private void lambda$handleBtn1$2(EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure23(new Object[]{this, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$handleBtn3$1_aroundBody24(CustomDialogFragment f, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v, JoinPoint joinPoint) {
        f.onButtonClicked(3, contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode);
    }

    private void lambda$handleBtn3$1(EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure25(new Object[]{this, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void _lambda$handleBtn2$0_aroundBody26(CustomDialogFragment f, EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v, JoinPoint joinPoint) {
        f.onButtonClicked(2, contentEv, btnUrl, isMandatory, fromVersionInfo, requestCode);
    }

    private void lambda$handleBtn2$0(EditText contentEv, String btnUrl, boolean isMandatory, boolean fromVersionInfo, int requestCode, View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v});
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new CustomDialogFragment$AjcClosure27(new Object[]{this, contentEv, btnUrl, Conversions.booleanObject(isMandatory), Conversions.booleanObject(fromVersionInfo), Conversions.intObject(requestCode), v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter only works at runtime because of erasure, so the original
        // throwable escapes unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...) as a throw statement.
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        // A static aroundBody method cannot call super, so the base onCreate is reached through
        // this private bridge.
        super.onCreate(savedInstanceState);
    }

    private void super$onViewCreated(View view, Bundle savedInstanceState) {
        // Bridge for the base onViewCreated, used at the start of onViewCreated_aroundBody6.
        super.onViewCreated(view, savedInstanceState);
    }
}
