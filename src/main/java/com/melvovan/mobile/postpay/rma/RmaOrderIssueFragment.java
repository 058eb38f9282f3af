/*
 * Runs the order-level issue page of the return flow. onCreateView binds the views, creates an
 * RmaOrderIssuePresenter over an RmaIssueInfoInteractor and starts it with the handler's region;
 * the presenter then drives the page through the View methods. Clicks, permission results and
 * activity results are forwarded to the presenter, which decides what to validate and which photo
 * request to start. Photo fields live in photoListWrapper, and addPhotoItem points at the one a
 * camera result or a removal applies to, so inflating, tapping and resetting all move that
 * pointer. The static bodies read and write the fragment's fields through an explicit fragment
 * argument, and super calls go through the two private helpers at the end.
 */
package com.melvovan.mobile.postpay.rma;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.base.ui.views.interfaces.OnPageSelectedInterface;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.postpay.legacy.myaccount.SelectProductActivity;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.presenters.RmaIssueBasePresenter;
import com.melvovan.mobile.postpay.rma.presenters.RmaIssueInfoInteractor;
import com.melvovan.mobile.postpay.rma.presenters.RmaOrderIssuePresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Order-level issue page of the return flow (page 1 of RmaActivity's pager): a reason, and
 * depending on the reason a product, a message and up to three photos. The presenter holds the
 * single order-level answer; continue validates it and moves to the return page. Each entry point
 * packs its arguments into an array and runs its *_aroundBody method through
 * CrashHandleAspect.interceptTryAndCatch.
 */
public class RmaOrderIssueFragment extends RmaFragment implements RmaContract.IssueInfo.Order.View,
        View.OnClickListener, OnPageSelectedInterface, RmaContract.Rmaable {

    /**
     * Join point static parts, one per wrapped method, from ajc$tjp_0 for newInstance to
     * ajc$tjp_31 for access$200. ajc$preClinit fills all of them once, and each wrapper passes its
     * own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;

    /**
     * Log tag, used by onClick for unknown ids and returned by access$200.
     */
    private static final String TAG = RmaOrderIssueFragment.class.getSimpleName();
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_CAMERA_PERMISSIONS = 1;

    /**
     * These views are null until initView runs inside onCreateView. initializeViews and the show,
     * set and validate bodies dereference them without checks, so those bodies need the view to
     * have been created.
     */
    CustomFloatingEditTextSpinner reasonSpinner;
    CustomFloatingEditTextSpinner productsSpinner;
    CustomFloatingEditText message;
    LinearLayout photoListWrapper;
    View rmaPhotoHint;

    /**
     * Created in onCreateView. It is read by the click, permission and activity-result bodies, and
     * handed out through access$000.
     */
    private RmaContract.IssueInfo.Order.Presenter presenter;
    /**
     * The photo field last tapped or last inflated; a camera result is stored into it.
     */
    private CustomFloatingEditText addPhotoItem;

    static {
        // Runs once when the class is initialised, so every static part exists before any wrapper
        // builds a join point.
        ajc$preClinit();
    }

    /**
     * Each static part records the join point kind and the method signature as given to
     * makeMethodSig: name, declaring type, parameter types and names, and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaOrderIssueFragment.java", RmaOrderIssueFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment"), 64);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:parent:savedInstanceState", "", "android.view.View"), 70);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializeViews", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "void"), 85);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initializePhotos", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "java.util.List", "answers", "", "void"), 110);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "attachAddPhotoHint", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText", "photoPicker", "", "void"), 125);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetPhotoList", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "void"), 132);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "goToReturn", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "void"), 143);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateReason", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "boolean"), 148);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateMessage", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "boolean"), 153);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validateProducts", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "boolean"), 158);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validatePhotos", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "boolean"), 163);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "android.view.View", "v", "", "void"), 175);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestPermissionsResult", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "int:java.lang.String[]:int[]", "requestCode:permissions:grantResults", "", "void"), 214);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 227);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSpinnerDialog", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "java.lang.String:java.util.ArrayList:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner", "title:data:spinner", "", "void"), 232);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inflatePhotoLayoutToPhotoListWrapper", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "android.widget.LinearLayout", "wrapper", "", "android.view.View"), 239);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "void"), 250);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPhotoListWrapper", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "android.widget.LinearLayout"), 254);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAddPhotoItem", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText"), 259);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProductSpinnerText", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "java.lang.String", "orderProductNames", "", "void"), 264);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReasonSpinnerText", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "java.lang.String", "answer", "", "void"), 269);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMessageHint", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "java.lang.String", "hint", "", "void"), 274);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReasonSpinner", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner"), 279);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showMessageField", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "boolean", "isMessageHintVisible", "", "void"), 284);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showProductField", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "boolean", "isProductVisible", "", "void"), 289);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showPhotoUploadHint", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "void"), 294);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnswers", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "java.util.List"), 299);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "android.view.View", "view", "", "void"), 304);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$onClick$0", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "fragment", "", "void"), 196);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "x0", "", "com.melvovan.mobile.postpay.rma.RmaContract$IssueInfo$Order$Presenter"), 37);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "x0", "", "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText"), 37);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.melvovan.mobile.postpay.rma.RmaOrderIssueFragment", "", "", "", "java.lang.String"), 37);
    }

    /**
     * The fragment is created without an arguments Bundle; everything it needs comes from the handler
     * and the presenter.
     */
    static final RmaOrderIssueFragment newInstance_aroundBody0(JoinPoint point) {
        return new RmaOrderIssueFragment();
    }

    /**
     * Static factory. The join point has no this or target, and only the join point is packed,
     * because the body takes no fragment.
     */
    public static RmaOrderIssueFragment newInstance() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {point};
            // The closure is built from the packed array, and the aspect's Object result is cast
            // back to the fragment type.
            return (RmaOrderIssueFragment) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure1(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // Any Throwable escaping the aspect is rethrown unchanged; rethrow$ lets a checked one
            // through without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The presenter is built and initialised with the region after the views are bound, because its
     * first question reply fills them.
     */
    static final View onCreateView_aroundBody2(RmaOrderIssueFragment fragment, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState, JoinPoint point) {
        // Goes through the helper because this static body cannot call super. Its returned view is
        // discarded, and the layout inflated below is returned instead.
        fragment.superOnCreateView(inflater, parent, savedInstanceState);
        // attachToRoot is false, so the view is not added to parent here; the fragment framework
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_rma_issueinfo_order, parent, false);
        // initView must run before initializeViews, which dereferences the fields it binds.
        fragment.initView(view);
        RmaIssueInfoInteractor interactor = new RmaIssueInfoInteractor(fragment.getBaseActivity(), fragment.getApiManager());
        // A new interactor and presenter are made every time the view is created. Any presenter
        // state from an earlier view is replaced together with the field.
        fragment.presenter = new RmaOrderIssuePresenter(fragment, fragment.getBaseActivity(), interactor);
        fragment.initializeViews();
        // This is the last step, so every view, listener and watcher is in place before the
        // presenter starts.
        fragment.presenter.init(fragment.getRmaHandler().getRegion());
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            // The join point records this as both this and target, plus the three arguments. The
            // packed array has the fragment first and the join point last, matching the parameter
            // order of onCreateView_aroundBody2.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inflater, parent, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, inflater, parent, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Product, message and photo hint stay hidden until a reason asks for them.
     */
    static final void initializeViews_aroundBody4(RmaOrderIssueFragment fragment, JoinPoint point) {
        // The watchers are attached before the fields are hidden. An EditText still notifies its
        // watchers while GONE, so text set later still reaches them.
        fragment.message.getEditText().addTextChangedListener(new RmaOrderIssueFragment$1(fragment));
        fragment.reasonSpinner.getEditText().addTextChangedListener(new RmaOrderIssueFragment$2(fragment));
        fragment.message.setVisibility(View.GONE);
        fragment.productsSpinner.setVisibility(View.GONE);
        fragment.rmaPhotoHint.setVisibility(View.GONE);
    }

    private void initializeViews() {
        try {
            // With no arguments, the join point carries only this and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rebuilds the photo fields from the names left after a removal, plus one empty field while fewer
     * than three are held.
     */
    static final void initializePhotos_aroundBody6(RmaOrderIssueFragment fragment, List<String> answers, JoinPoint point) {
        // The wrapper is cleared first. The number of fields therefore ends up equal to the number
        // of names plus at most one.
        fragment.photoListWrapper.removeAllViews();
        for (int i = 0; i < answers.size(); i++) {
            // Each inflation moves addPhotoItem to the new field, which is how the next lines
            // reach the field just added.
            fragment.inflatePhotoLayoutToPhotoListWrapper(fragment.photoListWrapper);
            fragment.addPhotoItem.setText(answers.get(i));
            // Hints use the 1-based position with the photo_number format: for names a and b, the
            // fields get positions 1 and 2.
            fragment.addPhotoItem.setHint(String.format(fragment.getString(R.string.photo_number), i + 1));
            // A filled field gets the remove icon after attachAddPhotoHint gave it the camera icon
            // during inflation.
            fragment.setRemoveIconInLayout(fragment.addPhotoItem);
        }
        // Three is the most photo fields kept. With 2 names the page ends with 3 fields and
        // addPhotoItem on the empty third. With 3 names no empty field is added, and addPhotoItem
        // stays on the third filled one.
        if (answers.size() < 3) {
            fragment.inflatePhotoLayoutToPhotoListWrapper(fragment.photoListWrapper);
        }
    }

    @Override
    public void initializePhotos(List<String> answers) {
        try {
            // The single List argument is recorded directly in the join point, without an Object
            // array.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, answers);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, answers, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void attachAddPhotoHint_aroundBody8(RmaOrderIssueFragment fragment, CustomFloatingEditText photoPicker, JoinPoint point) {
        // The field is made not editable, so its text comes from code rather than from the
        // keyboard.
        photoPicker.setEditTextNotEditable();
        // The hint is the add_photo string, a space, then the optional string in parentheses.
        photoPicker.setHint(fragment.getString(R.string.add_photo) + " (" + fragment.getString(R.string.optional) + ")");
        // New fields start with the camera icon; initializePhotos swaps it for the remove icon on
        // filled ones.
        fragment.setCameraIconInLayout(photoPicker);
    }

    private void attachAddPhotoHint(CustomFloatingEditText photoPicker) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, photoPicker);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, photoPicker, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The presenter calls this from its constructor too, before the view exists, so the views are
     * checked.
     */
    static final void resetPhotoList_aroundBody10(RmaOrderIssueFragment fragment, JoinPoint point) {
        // addPhotoItem is cleared even when the views are null. After a reset there is no target
        // field until the next inflation or tap.
        if (fragment.photoListWrapper != null) {
            fragment.photoListWrapper.removeAllViews();
        }
        if (fragment.rmaPhotoHint != null) {
            fragment.rmaPhotoHint.setVisibility(View.GONE);
        }
        fragment.addPhotoItem = null;
    }

    @Override
    public void resetPhotoList() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void goToReturn_aroundBody12(RmaOrderIssueFragment fragment, JoinPoint point) {
        // The move to the return page is delegated to the RMA handler inherited from RmaFragment.
        fragment.getRmaHandler().goToReturn();
    }

    @Override
    public void goToReturn() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean validateReason_aroundBody14(RmaOrderIssueFragment fragment, JoinPoint point) {
        // Validity is decided by the spinner widget's own isValid; this page adds no rule.
        return fragment.reasonSpinner.isValid();
    }

    @Override
    public boolean validateReason() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The body's boolean comes back boxed from the aspect and is unboxed with
            // Conversions.booleanValue.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure15(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean validateMessage_aroundBody16(RmaOrderIssueFragment fragment, JoinPoint point) {
        // The message field's own isValid check decides, whether or not the field is currently
        // shown.
        return fragment.message.isValid();
    }

    @Override
    public boolean validateMessage() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure17(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean validateProducts_aroundBody18(RmaOrderIssueFragment fragment, JoinPoint point) {
        // Products are checked by the spinner's own rule only. There is no check of whether
        // showProductField made it visible.
        return fragment.productsSpinner.isValid();
    }

    @Override
    public boolean validateProducts() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure19(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * True when at least one photo field holds a picture.
     */
    static final boolean validatePhotos_aroundBody20(RmaOrderIssueFragment fragment, JoinPoint point) {
        // Walks the wrapper's children in order and returns at the first one with text. A wrapper
        // with no children, or only empty fields, gives false.
        for (int i = 0; i < fragment.photoListWrapper.getChildCount(); i++) {
            // findViewById on the child returns the child itself, because inflation gave it the
            // photo_picker id. The null check covers any child without that id.
            CustomFloatingEditText photoPicker = fragment.photoListWrapper.getChildAt(i).findViewById(R.id.photo_picker);
            if (photoPicker != null && photoPicker.getEditTextString() != null && !photoPicker.getEditTextString().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean validatePhotos() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure21(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Continue validates and the reason and product fields open their pickers. An empty photo field
     * takes a photo, asking for camera and storage first when any is missing; a filled one offers to
     * remove its picture (RmaOrderIssueFragment$3).
     */
    static final void onClick_aroundBody22(RmaOrderIssueFragment fragment, View v, JoinPoint point) {
        // Dispatch is by view id, so any view with this fragment as its click listener lands here.
        // Unlisted ids only log.
        int id = v.getId();
        if (id == R.id.continue_button) {
            // No checks are done here; validation is left to the presenter, which can call back
            // this view's validate methods.
            fragment.presenter.validate();
        } else if (id == R.id.rma_info_reason_spinner) {
            fragment.presenter.clickReasonSelection();
        } else if (id == R.id.rma_info_products_spinner) {
            // The product picker gets the order number and the current product text. Its result
            // returns through onActivityResult under SELECT_PRODUCT_REQUEST.
            Intent intent = new Intent(fragment.getActivity(), SelectProductActivity.class);
            intent.putExtra("orderNumber", fragment.getRmaHandler().getOrderNumber());
            intent.putExtra("prodName", fragment.productsSpinner.getEditTextString());
            fragment.startActivityForResult(intent, RmaOrderIssuePresenter.SELECT_PRODUCT_REQUEST);
        } else if (id == R.id.photo_picker) {
            // The tapped field becomes addPhotoItem first, so the removal dialog or a later camera
            // result targets the field that was touched, not the last one inflated.
            fragment.addPhotoItem = (CustomFloatingEditText) v;
            String photoName = fragment.addPhotoItem.getEditTextString();
            // Non-empty text marks a field that holds a photo name, such as those set by
            // initializePhotos.
            if (photoName != null && !photoName.isEmpty()) {
                CustomDialogFragment2 dialog = DialogFactory.getCustomDialog(new RmaOrderIssueFragment$3(fragment), null,
                        fragment.getString(R.string.remove_photo_confirmation), fragment.getString(R.string.cancel),
                        fragment.getString(R.string.remove), null);
                DialogUtil.showForceDialog(fragment.getActivity(), dialog);
            } else if (fragment.getContext() != null) {
                // All three permissions must be granted to skip the prompt. If any one is missing,
                // the explanation dialog is shown first.
                if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the dialog is confirmed it runs lambda$onClick$0, and the system's
                    // answer comes back in onRequestPermissionsResult.
                    PermissionDialogUtil.INSTANCE.showDialog(fragment.getBaseActivity(), fragment.getString(R.string.permission_camera),
                            () -> lambda$onClick$0(fragment));
                } else {
                    // With permissions held, the presenter starts the photo request under
                    // ORDER_IMAGE_SELECTOR_REQUEST. Its result comes back through
                    // onActivityResult.
                    fragment.presenter.takePhoto(RmaIssueBasePresenter.ORDER_IMAGE_SELECTOR_REQUEST);
                }
            }
        } else {
            InstrumentInjector.log_d(TAG, "onclick nothing");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The View argument is recorded in the join point and packed between the fragment and
            // the join point.
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure23(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onRequestPermissionsResult_aroundBody24(RmaOrderIssueFragment fragment, int requestCode, String[] permissions, int[] grantResults, JoinPoint point) {
        // The superclass handling runs first, before this page checks its own request code.
        fragment.superOnRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which Android delivers when the request is interrupted, leads to
        // no action.
        if (requestCode == REQUEST_STORAGE_CAMERA_PERMISSIONS && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                // A single denial among the results stops here, without taking a photo or asking
                // again.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // Reached only when every result is granted, for example three grants. It uses the
            // same request code as a tap with the permissions already held.
            fragment.presenter.takePhoto(RmaIssueBasePresenter.ORDER_IMAGE_SELECTOR_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // The int arguments are boxed with Conversions.intObject, both in the join point and
            // in the packed array handed on to onRequestPermissionsResult_aroundBody24.
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(requestCode), permissions, grantResults, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure25(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every result goes to the presenter, which filters on the request code.
     */
    static final void onActivityResult_aroundBody26(RmaOrderIssueFragment fragment, int requestCode, int resultCode, Intent data, JoinPoint point) {
        fragment.presenter.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Both ints are boxed for packing; data may be null and is passed on as it is.
            Object[] os = {this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure27(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Nothing is shown for a null spinner or an empty list.
     */
    static final void showSpinnerDialog_aroundBody28(RmaOrderIssueFragment fragment, String title, ArrayList<String> data, CustomFloatingEditTextSpinner spinner, JoinPoint point) {
        if (spinner != null && data != null && data.size() != 0) {
            // The dialog is shown by the RMA handler, with this page's spinner passed as its
            // target.
            fragment.getRmaHandler().showSpinnerDialog(title, data, spinner);
        }
    }

    @Override
    public void showSpinnerDialog(String title, ArrayList<String> data, CustomFloatingEditTextSpinner spinner) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{title, data, spinner});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, title, data, spinner, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure29(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Adds one empty photo field with the camera icon; it becomes the field a camera result goes
     * into. The field is the layout's root and gets the photo_picker id that onClick and the
     * presenter look for.
     */
    static final View inflatePhotoLayoutToPhotoListWrapper_aroundBody30(RmaOrderIssueFragment fragment, LinearLayout wrapper, JoinPoint point) {
        // The wrapper is the parent only for layout parameters, since attachToRoot is false. The
        // cast needs the layout's root to be a CustomFloatingEditText.
        CustomFloatingEditText photoPicker = (CustomFloatingEditText) fragment.getLayoutInflater().inflate(R.layout.issue_photo_item, wrapper, false);
        photoPicker.setId(R.id.photo_picker);
        fragment.attachAddPhotoHint(photoPicker);
        // The fragment is the click listener, so taps reach onClick under the photo_picker id.
        photoPicker.setOnClickListener(fragment);
        wrapper.addView(photoPicker);
        // Moving addPhotoItem here is what initializePhotos relies on to reach the field it just
        // added.
        fragment.addPhotoItem = photoPicker;
        return photoPicker;
    }

    @Override
    public View inflatePhotoLayoutToPhotoListWrapper(LinearLayout wrapper) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, wrapper);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, wrapper, point};
            return (View) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure31(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Selecting this page needs no work; the body is empty, and the wrapper only routes the call
     * through the aspect.
     */
    static final void onPageSelected_aroundBody32(RmaOrderIssueFragment fragment, JoinPoint point) {

    }

    @Override
    public void onPageSelected() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure33(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final LinearLayout getPhotoListWrapper_aroundBody34(RmaOrderIssueFragment fragment, JoinPoint point) {
        // Returns the live layout rather than a copy, so a caller's changes show on screen.
        return fragment.photoListWrapper;
    }

    @Override
    public LinearLayout getPhotoListWrapper() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (LinearLayout) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure35(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final CustomFloatingEditText getAddPhotoItem_aroundBody36(RmaOrderIssueFragment fragment, JoinPoint point) {
        // This is null after resetPhotoList, until the next field is inflated or tapped.
        return fragment.addPhotoItem;
    }

    @Override
    public CustomFloatingEditText getAddPhotoItem() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (CustomFloatingEditText) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure37(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setProductSpinnerText_aroundBody38(RmaOrderIssueFragment fragment, String orderProductNames, JoinPoint point) {
        // Only the message and reason fields have watchers from initializeViews, so changing the
        // product text notifies none of this fragment's watchers.
        fragment.productsSpinner.setText(orderProductNames);
    }

    @Override
    public void setProductSpinnerText(String orderProductNames) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, orderProductNames);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, orderProductNames, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure39(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setReasonSpinnerText_aroundBody40(RmaOrderIssueFragment fragment, String answer, JoinPoint point) {
        // The reason field's edit text carries the watcher attached in initializeViews.
        fragment.reasonSpinner.setText(answer);
    }

    @Override
    public void setReasonSpinnerText(String answer) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, answer);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, answer, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure41(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setMessageHint_aroundBody42(RmaOrderIssueFragment fragment, String hint, JoinPoint point) {
        // Only the hint changes; whether the field is shown is controlled separately by
        // showMessageField.
        fragment.message.setHint(hint);
    }

    @Override
    public void setMessageHint(String hint) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, hint);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, hint, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure43(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final CustomFloatingEditTextSpinner getReasonSpinner_aroundBody44(RmaOrderIssueFragment fragment, JoinPoint point) {
        return fragment.reasonSpinner;
    }

    @Override
    public CustomFloatingEditTextSpinner getReasonSpinner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            return (CustomFloatingEditTextSpinner) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure45(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showMessageField_aroundBody46(RmaOrderIssueFragment fragment, boolean isMessageHintVisible, JoinPoint point) {
        // GONE rather than INVISIBLE, so a hidden field takes no space in the layout.
        fragment.message.setVisibility(isMessageHintVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessageField(boolean isMessageHintVisible) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this, Conversions.booleanObject(isMessageHintVisible));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.booleanObject(isMessageHintVisible), point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure47(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showProductField_aroundBody48(RmaOrderIssueFragment fragment, boolean isProductVisible, JoinPoint point) {
        // The same VISIBLE/GONE switch, applied to the product picker.
        fragment.productsSpinner.setVisibility(isProductVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProductField(boolean isProductVisible) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, Conversions.booleanObject(isProductVisible));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.booleanObject(isProductVisible), point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure49(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showPhotoUploadHint_aroundBody50(RmaOrderIssueFragment fragment, JoinPoint point) {
        // The hint is only made visible here. initializeViews and resetPhotoList are the places
        // that hide it.
        fragment.rmaPhotoHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhotoUploadHint() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_25, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure51(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final List<Answer> getAnswers_aroundBody52(RmaOrderIssueFragment fragment, JoinPoint point) {
        // The list comes straight from the presenter, which holds this page's answer.
        return fragment.presenter.getAnswers();
    }

    @Override
    public List<Answer> getAnswers() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_26, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // Unchecked cast of the aspect's Object result to the answer list type.
            return (List<Answer>) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure53(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void initView_aroundBody54(RmaOrderIssueFragment fragment, View view, JoinPoint point) {
        // The ids come from fragment_rma_issueinfo_order. Photo fields get their click listener
        // when inflated, and the message field gets none.
        fragment.reasonSpinner = view.findViewById(R.id.rma_info_reason_spinner);
        fragment.productsSpinner = view.findViewById(R.id.rma_info_products_spinner);
        fragment.message = view.findViewById(R.id.rma_info_message_text);
        fragment.photoListWrapper = view.findViewById(R.id.rma_info_photo_list_wrapper);
        fragment.rmaPhotoHint = view.findViewById(R.id.rma_photo_hint);
        fragment.reasonSpinner.setOnClickListener(fragment);
        fragment.productsSpinner.setOnClickListener(fragment);
        // The continue button is not kept in a field; only its click listener is set.
        view.findViewById(R.id.continue_button).setOnClickListener(fragment);
    }

    private void initView(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_27, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure55(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Callback of the camera permission explanation: only from here is the system prompt issued.
     */
    static final void _lambda$onClick$0_aroundBody56(RmaOrderIssueFragment fragment, JoinPoint point) {
        // Asks for camera, read storage and write storage, the three checked in onClick. It uses
        // the request code that onRequestPermissionsResult matches.
        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_CAMERA_PERMISSIONS);
    }

    private static void lambda$onClick$0(RmaOrderIssueFragment fragment) {
        try {
            // The lambda body is static, so the join point has no this or target, and the fragment
            // travels as its only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_28, null, null, fragment);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {fragment, point};
            aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure57(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gives RmaOrderIssueFragment$1, $2 and $3 the presenter.
     */
    static final RmaContract.IssueInfo.Order.Presenter access$000_aroundBody58(RmaOrderIssueFragment x0, JoinPoint point) {
        return x0.presenter;
    }

    static RmaContract.IssueInfo.Order.Presenter access$000(RmaOrderIssueFragment x0) {
        try {
            // Static accessor: the fragment is an argument here, not the join point's this.
            JoinPoint point = Factory.makeJP(ajc$tjp_29, null, null, x0);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {x0, point};
            return (RmaContract.IssueInfo.Order.Presenter) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure59(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gives RmaOrderIssueFragment$3 the photo field to clear.
     */
    static final CustomFloatingEditText access$100_aroundBody60(RmaOrderIssueFragment x0, JoinPoint point) {
        return x0.addPhotoItem;
    }

    static CustomFloatingEditText access$100(RmaOrderIssueFragment x0) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_30, null, null, x0);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {x0, point};
            return (CustomFloatingEditText) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure61(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String access$200_aroundBody62(JoinPoint point) {
        // Returns the class's simple name, stored in TAG.
        return TAG;
    }

    static String access$200() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_31, null, null);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {point};
            return (String) aspect.interceptTryAndCatch(new RmaOrderIssueFragment$AjcClosure63(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Java infers T as an unchecked type at each call site, so any Throwable can be thrown.
        // The declared RuntimeException is never returned; it only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The static bodies cannot use super, so these instance helpers expose the superclass
     * implementations to them.
     */
    private View superOnCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The superclass view is returned to the caller, but onCreateView_aroundBody2 ignores it.
        return super.onCreateView(inflater, parent, savedInstanceState);
    }

    private void superOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
