/*
 * Runs the return step of an RMA flow as the view half of a presenter pair. onCreate builds a
 * RmaReturnPresenter with this fragment as its view, and onCreateView inflates the layout and
 * binds the fields. onPageSelected fills in the shipping name and address from the RMA handler and
 * starts the presenter with the issue type, answers, order number and region. Taps, text changes
 * and submit go to the presenter, which calls back into the show, hide, inflate, reset and dialog
 * methods here. Those callbacks need onCreateView to have run first, and the handlers need the
 * presenter from onCreate.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2;
import com.melvovan.mobile.base.ui.views.interfaces.OnPageSelectedInterface;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;
import com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption;
import com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Return page of the RMA flow (page 3 of RmaActivity's pager): the return method, the refund or
 * reship choice (for the order or per item) and the shipping address. Each time the page is shown
 * the presenter validates the answers from the issue page and offers the options that come back;
 * submit sends the RMA. Each entry point packs its arguments into an array and runs its
 * *_aroundBody method through CrashHandleAspect.interceptTryAndCatch.
 */
public class RmaReturnFragment extends RmaFragment implements RmaContract.ReturnMethod.View, View.OnClickListener,
        OnPageSelectedInterface, BackPressedListener {

    /**
     * Static join point parts, 27 in all, one for each wrapped method from newInstance through
     * access$000. ajc$preClinit sets each one once. Each wrapper then passes its own part to
     * Factory.makeJP, so a wrapper must keep using the part whose signature names its own method.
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

    /**
     * Built from the simple class name, so it follows a class rename. The fallback branch of
     * onClick is its only use here.
     */
    private static final String TAG = RmaReturnFragment.class.getSimpleName();

    /**
     * Package-level view fields, set only by initView from the inflated layout. They stay null
     * until onCreateView has run, so every show, hide, inflate and reset callback from the
     * presenter needs the view to exist first.
     */
    CustomFloatingEditTextSpinner returnOptionSpinner;
    CustomFloatingEditTextSpinner refundReshipSpinner;
    /**
     * Holds the per-item rows that inflateRefundReshipItem appends. On submit it is handed to
     * presenter.validate along with both order-level spinners.
     */
    LinearLayout refundReshipContainer;
    LinearLayout reshipWarningContainer;
    TextView shippingName;
    TextView shippingAddress;

    /**
     * Set in onCreate. onClick, onPageSelected, onBackPressed, the per-item click lambda and
     * access$000 all dereference it without a null check, so none of them may run before onCreate.
     */
    private RmaContract.ReturnMethod.Presenter presenter;

    static {
        // Runs once at class initialization, before any static or instance wrapper can execute.
        // Every ajc$tjp field is therefore set before a wrapper passes it to makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The factory records the source file name and the class, and every part built below
        // refers to them.
        Factory factory = new Factory("RmaReturnFragment.java", RmaReturnFragment.class);
        // Each part is a method-execution join point. Its signature strings give the method name,
        // the declaring class, the colon-separated parameter types, the matching parameter names,
        // an empty thrown-types string and the return type. These are plain strings, so renaming a
        // method or changing its parameters leaves the matching entry stale unless it is edited
        // too.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "newInstance", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "com.melvovan.mobile.postpay.rma.RmaReturnFragment"), 62);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 67);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:parent:savedInstanceState", "", "android.view.View"), 73);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 81);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showSpinnerDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.lang.String:java.util.ArrayList:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner", "title:items:spinner", "", "void"), 87);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showReturnOptionSpinnerDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.lang.String:java.util.ArrayList", "title:items", "", "void"), 94);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRefundReshipOptionDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.lang.String:java.util.ArrayList", "title:items", "", "void"), 99);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showReturnOptionSpinner", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 104);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRefundReshipSpinner", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 109);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRefundReshipContainer", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 114);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideRefundReshipContainer", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 119);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideReturnOptionSpinner", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 124);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideRefundReshipSpinner", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 129);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "inflateRefundReshipItem", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption:java.lang.String:int", "item:items:requestType", "", "void"), 134);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetRefundReshipItem", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 146);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "android.view.View", "v", "", "void"), 151);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 165);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRmaSuccessDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.lang.String:java.util.ArrayList:com.melvovan.mobile.base.legacy.classes.OnDialogAction", "message:tracking:onDialogAction", "", "void"), 176);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showRmaInstantRefundDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.melvovan.mobile.base.legacy.classes.OnDialogAction", "message:imageUrl:link:succeed:onDialogAction", "", "void"), 190);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "goToRecommendations", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 206);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "boolean", "success", "", "void"), 213);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showProductsRefundReshipDialog", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "java.util.ArrayList", "items", "", "void"), 221);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showReshipWarning", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 235);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hideReshipWarning", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "", "", "", "void"), 240);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "android.view.View", "view", "", "void"), 245);
        // The per-item click lambda and access$000 are static. Their signatures therefore list the
        // fragment as an explicit first parameter instead of using a this reference.
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$inflateRefundReshipItem$0", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "com.melvovan.mobile.postpay.rma.RmaReturnFragment:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner:android.view.View", "fragment:spinner:v", "", "void"), 140);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "com.melvovan.mobile.postpay.rma.RmaReturnFragment", "x0", "", "com.melvovan.mobile.postpay.rma.RmaContract$ReturnMethod$Presenter"), 38);
    }

    /**
     * Real body of newInstance: a fresh fragment. No arguments bundle is attached, so all page
     * data arrives later through onPageSelected.
     */
    static final RmaReturnFragment newInstance_aroundBody0(JoinPoint point) {
        return new RmaReturnFragment();
    }

    public static RmaReturnFragment newInstance() {
        try {
            // newInstance is static, so the join point gets null for both this and target. The
            // one-element array holds only the join point, which is the single parameter of
            // newInstance_aroundBody0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {point};
            // interceptTryAndCatch returns Object, so the result is cast back to the fragment
            // type. The array order must match the parameter order of the aroundBody method.
            return (RmaReturnFragment) aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure1(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // Any throwable that leaves the interceptor, checked or unchecked, is rethrown
            // unchanged through rethrow$. The throw keyword tells the compiler that no return is
            // needed after this line.
            throw rethrow$(undeclared$);
        }
    }

    static final void onCreate_aroundBody2(RmaReturnFragment fragment, Bundle savedInstanceState, JoinPoint point) {
        // The superclass onCreate runs before the presenter is built, so anything it sets up is in
        // place when getApiManager and getBaseActivity are read on the next line.
        fragment.superOnCreate(savedInstanceState);
        // The presenter takes this fragment as its view, so its callbacks land on the methods
        // below. A new presenter replaces the old one on every onCreate, so one built by an
        // earlier call is dropped.
        fragment.presenter = new RmaReturnPresenter(fragment, fragment.getApiManager(), fragment.getBaseActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Instance wrappers pass this as both this and target. One or two arguments go
            // straight to makeJP, while three or more travel in an Object[], as in onCreateView.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final View onCreateView_aroundBody4(RmaReturnFragment fragment, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState, JoinPoint point) {
        // Whatever view the superclass returns is discarded. Only the page layout inflated on the
        // next line is returned to the framework.
        fragment.superOnCreateView(inflater, parent, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself. Attaching it here as well would give the view a parent twice, and Android
        // rejects that.
        View view = inflater.inflate(R.layout.fragment_rma_return, parent, false);
        // The fields must be bound before the view is returned, because onPageSelected and the
        // presenter callbacks write to them as soon as the page is shown.
        fragment.initView(view);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inflater, parent, savedInstanceState});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, inflater, parent, savedInstanceState, point};
            return (View) aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Back clears the return choices from the answers and goes back to the issue page.
     */
    static final void onBackPressed_aroundBody6(RmaReturnFragment fragment, JoinPoint point) {
        // The presenter handles back first, and only then does the handler's goToInfo run. Keeping
        // this order lets the presenter act while this page is still the one in use.
        fragment.presenter.handleBackPressed();
        fragment.getRmaHandler().goToInfo();
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Nothing is shown for a null spinner or an empty list.
     */
    static final void showSpinnerDialog_aroundBody8(RmaReturnFragment fragment, String title, ArrayList<String> items, CustomFloatingEditTextSpinner spinner, JoinPoint point) {
        // All three checks must pass. For example, an empty option list from the presenter shows
        // no dialog, and the spinner keeps whatever text it had.
        if (spinner != null && items != null && items.size() != 0) {
            fragment.getRmaHandler().showSpinnerDialog(title, items, spinner);
        }
    }

    @Override
    public void showSpinnerDialog(String title, ArrayList<String> items, CustomFloatingEditTextSpinner spinner) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{title, items, spinner});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, title, items, spinner, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showReturnOptionSpinnerDialog_aroundBody10(RmaReturnFragment fragment, String title, ArrayList<String> items, JoinPoint point) {
        // This calls the public showSpinnerDialog, not its body. The request therefore gets the
        // null and empty guard and a second pass through the interceptor.
        fragment.showSpinnerDialog(title, items, fragment.returnOptionSpinner);
    }

    @Override
    public void showReturnOptionSpinnerDialog(String title, ArrayList<String> items) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, title, items);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, title, items, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showRefundReshipOptionDialog_aroundBody12(RmaReturnFragment fragment, String title, ArrayList<String> items, JoinPoint point) {
        // Same route as the return-option dialog, but tied to the order-level refund-or-reship
        // spinner rather than to any per-item row spinner.
        fragment.showSpinnerDialog(title, items, fragment.refundReshipSpinner);
    }

    @Override
    public void showRefundReshipOptionDialog(String title, ArrayList<String> items) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this, title, items);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, title, items, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showReturnOptionSpinner_aroundBody14(RmaReturnFragment fragment, JoinPoint point) {
        // Makes the order-level return-option spinner visible again after hideReturnOptionSpinner
        // removed it from the layout.
        fragment.returnOptionSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReturnOptionSpinner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showRefundReshipSpinner_aroundBody16(RmaReturnFragment fragment, JoinPoint point) {
        // Shows the order-level refund-or-reship spinner. The per-item rows in the container are
        // not affected.
        fragment.refundReshipSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefundReshipSpinner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure17(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showRefundReshipContainer_aroundBody18(RmaReturnFragment fragment, JoinPoint point) {
        // Shows the container that holds the per-item rows. Rows already added reappear with
        // whatever text they had.
        fragment.refundReshipContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefundReshipContainer() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure19(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void hideRefundReshipContainer_aroundBody20(RmaReturnFragment fragment, JoinPoint point) {
        // GONE takes the container out of the layout, unlike INVISIBLE, which would keep its
        // space. Its rows stay attached and come back with showRefundReshipContainer.
        fragment.refundReshipContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideRefundReshipContainer() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure21(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void hideReturnOptionSpinner_aroundBody22(RmaReturnFragment fragment, JoinPoint point) {
        // GONE frees the spinner's space in the layout. Its text is kept, so the value the
        // presenter reads on submit is unchanged.
        fragment.returnOptionSpinner.setVisibility(View.GONE);
    }

    @Override
    public void hideReturnOptionSpinner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure23(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void hideRefundReshipSpinner_aroundBody24(RmaReturnFragment fragment, JoinPoint point) {
        // Hides only the order-level spinner. Per-item choices in the container are left as they
        // are.
        fragment.refundReshipSpinner.setVisibility(View.GONE);
    }

    @Override
    public void hideRefundReshipSpinner() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure25(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * One refund-or-reship row per item, headed by the product name; the field's view carries the
     * product id under R.id.prod_id, which the presenter reads when the field is tapped.
     */
    static final void inflateRefundReshipItem_aroundBody26(RmaReturnFragment fragment, ItemRefundReshipOption item, String items, int requestType, JoinPoint point) {
        // Inflating against refundReshipContainer gives the row the container's layout params
        // without adding it yet. The row is added only at the end, after its tag and listeners are
        // set.
        View layout = fragment.getLayoutInflater().inflate(R.layout.rma_refund_reship_option, fragment.refundReshipContainer, false);
        ((TextView) layout.findViewById(R.id.rma_item_name)).setText(items);
        // Declared final because the click lambda captures it. Each row gets its own spinner
        // instance.
        final CustomFloatingEditTextSpinner spinner = layout.findViewById(R.id.rma_return_refund_spinner);
        // A keyed tag needs an app resource id, which R.id.prod_id is. Two rows for the same
        // product id simply carry equal tags.
        spinner.setTag(R.id.prod_id, item.getProductId());
        // Each row spinner gets its own listener, not the fragment, so onClick never sees these
        // views. The lambda forwards the fragment, this row's spinner and the tapped view.
        spinner.setOnClickListener(v -> lambda$inflateRefundReshipItem$0(fragment, spinner, v));
        // The row's text watcher is built with the fragment, this row's item and requestType.
        // Edits in one row are therefore tied to that row's product and request type.
        spinner.getEditText().addTextChangedListener(new RmaReturnFragment$3(fragment, item, requestType));
        // Rows are appended in call order. Calling this twice for the same item gives two rows,
        // unless resetRefundReshipItem has emptied the container in between.
        fragment.refundReshipContainer.addView(layout);
    }

    @Override
    public void inflateRefundReshipItem(ItemRefundReshipOption item, String items, int requestType) {
        try {
            // Conversions.intObject boxes requestType so that it can sit in the Object[]. The
            // aroundBody method receives it back as a plain int.
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{item, items, Conversions.intObject(requestType)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, item, items, Conversions.intObject(requestType), point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure27(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void resetRefundReshipItem_aroundBody28(RmaReturnFragment fragment, JoinPoint point) {
        // Removes every row that inflateRefundReshipItem added, along with any other child of the
        // container. The container itself stays, so later rows can be added to it again.
        fragment.refundReshipContainer.removeAllViews();
    }

    @Override
    public void resetRefundReshipItem() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure29(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody30(RmaReturnFragment fragment, View v, JoinPoint point) {
        // initView registers this listener on three views only: the return-option spinner, the
        // order-level refund-or-reship spinner and the submit button. Per-item row spinners use
        // their own lambda.
        int id = v.getId();
        if (id == R.id.rma_return_option_spinner) {
            fragment.presenter.clickReturnOption();
        } else if (id == R.id.rma_refund_reship_option_spinner) {
            fragment.presenter.clickRefundReshipOption();
        } else if (id == R.id.submit_button) {
            // Submit hands the presenter both order-level spinners and the row container as they
            // are at that moment. No separate copy of the selections is kept here.
            fragment.presenter.validate(fragment.returnOptionSpinner, fragment.refundReshipSpinner, fragment.refundReshipContainer);
        } else {
            // Any other view id leads only to a debug log line and no presenter call.
            InstrumentInjector.log_d(TAG, "onclick nothing");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, v);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, v, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure31(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The page is rebuilt from the issue page's answers every time it is shown.
     */
    static final void onPageSelected_aroundBody32(RmaReturnFragment fragment, JoinPoint point) {
        // The handler is fetched once and used for every value read below.
        RmaContract.RmaHandler handler = fragment.getRmaHandler();
        // With no handler, the page is left as it was and the presenter is not started. Previously
        // shown shipping text stays.
        if (handler == null) {
            return;
        }
        // The shipping texts are set before presenter.init, so they are already in place when the
        // presenter starts calling back. This needs the fields bound by onCreateView.
        fragment.shippingName.setText(handler.getShippingName());
        fragment.shippingAddress.setText(handler.getShippingAddress());
        // Runs on every selection of the page, so the presenter is started again with the
        // handler's current answers each time the page is shown.
        fragment.presenter.init(handler.getIssueType(), handler.getAnswers(), handler.getOrderNumber(), handler.getRegion());
    }

    @Override
    public void onPageSelected() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure33(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shows the order number and the new RMA numbers, one per line.
     */
    static final void showRmaSuccessDialog_aroundBody34(RmaReturnFragment fragment, String message, ArrayList<String> tracking, OnDialogAction onDialogAction, JoinPoint point) {
        // A null message becomes empty. For example, tracking ["R1","R2"] gives the body
        // "\nR1\nR2", and with the message "Order 55" it gives "Order 55\nR1\nR2".
        StringBuilder body = new StringBuilder(message == null ? "" : message);
        if (tracking != null) {
            for (String rmaNumber : tracking) {
                body.append("\n").append(rmaNumber);
            }
        }
        // The title is R.string.rma_confirmation, with a single OK button. The last two arguments
        // are null, and onDialogAction receives the button result.
        CustomDialogFragment2 dialog = DialogFactory.getCustomDialog(onDialogAction, fragment.getString(R.string.rma_confirmation),
                body.toString(), fragment.getString(R.string.ok), null, null);
        // getActivity() returns null once the fragment is detached, and that null is passed
        // straight to showForceDialog.
        DialogUtil.showForceDialog(fragment.getActivity(), dialog);
    }

    @Override
    public void showRmaSuccessDialog(String message, ArrayList<String> tracking, OnDialogAction onDialogAction) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{message, tracking, onDialogAction});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, message, tracking, onDialogAction, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure35(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The welcome message is the title; the results text and the returned-product message form the
     * body. The first button continues shopping, the second closes the flow.
     */
    static final void showRmaInstantRefundDialog_aroundBody36(RmaReturnFragment fragment, String message, String imageUrl, String link, String succeed, OnDialogAction onDialogAction, JoinPoint point) {
        // A newline is added only between parts that are kept. For example, imageUrl null, link
        // "Refund issued" and succeed "1 item" give "Refund issued\n1 item", with no leading or
        // trailing newline; if all three are null or empty the body is empty.
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{imageUrl, link, succeed}) {
            if (part != null && !part.isEmpty()) {
                if (body.length() > 0) {
                    body.append("\n");
                }
                body.append(part);
            }
        }
        // message becomes the dialog title rather than part of the body. The two buttons are
        // continue_shopping and view_return_status, in that order, and the action object decides
        // what each one does.
        CustomDialogFragment2 dialog = DialogFactory.getCustomDialog(onDialogAction, message, body.toString(),
                fragment.getString(R.string.continue_shopping), fragment.getString(R.string.view_return_status), null);
        DialogUtil.showForceDialog(fragment.getActivity(), dialog);
    }

    @Override
    public void showRmaInstantRefundDialog(String message, String imageUrl, String link, String succeed, OnDialogAction onDialogAction) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{message, imageUrl, link, succeed, onDialogAction});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, message, imageUrl, link, succeed, onDialogAction, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure37(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * "Continue shopping" after an instant refund.
     */
    static final void goToRecommendations_aroundBody38(RmaReturnFragment fragment, JoinPoint point) {
        // Without a base activity, nothing happens and no navigation takes place.
        if (fragment.getBaseActivity() != null) {
            fragment.getBaseActivity().goToHomePage();
        }
    }

    @Override
    public void goToRecommendations() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure39(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports the outcome to the activity and closes the flow.
     */
    static final void finish_aroundBody40(RmaReturnFragment fragment, boolean success, JoinPoint point) {
        // The result is passed to the handler before the activity finishes. It is set even when no
        // activity is attached.
        fragment.getRmaHandler().setResult(success);
        if (fragment.getActivity() != null) {
            // finish() closes the whole host activity, not only this page.
            fragment.getActivity().finish();
        }
    }

    @Override
    public void finish(boolean success) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.booleanObject(success));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.booleanObject(success), point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure41(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lists the products that will be reshipped or refunded, one per line; confirming
     * (RmaReturnFragment$4, second button) submits the RMA.
     */
    static final void showProductsRefundReshipDialog_aroundBody42(RmaReturnFragment fragment, ArrayList<ProdListItem> items, JoinPoint point) {
        // Starts from the fixed heading string, then adds each product name on its own line. For
        // example, products "Lamp" and "Desk" give the heading, "\nLamp" and "\nDesk". A null list
        // shows the heading alone.
        StringBuilder body = new StringBuilder(fragment.getString(R.string.products_reship_refund_message));
        if (items != null) {
            for (ProdListItem item : items) {
                body.append("\n").append(item.getProdName());
            }
        }
        // The dialog has a null title. Cancel is the first button and confirm the second, and both
        // results go to the action object built with this fragment.
        CustomDialogFragment2 dialog = DialogFactory.getCustomDialog(new RmaReturnFragment$4(fragment), null,
                body.toString(), fragment.getString(R.string.cancel), fragment.getString(R.string.confirm), null);
        DialogUtil.showForceDialog(fragment.getActivity(), dialog);
    }

    @Override
    public void showProductsRefundReshipDialog(ArrayList<ProdListItem> items) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, items);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, items, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure43(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void showReshipWarning_aroundBody44(RmaReturnFragment fragment, JoinPoint point) {
        // Shows the reship warning block. Only the presenter decides when to call this.
        fragment.reshipWarningContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReshipWarning() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure45(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void hideReshipWarning_aroundBody46(RmaReturnFragment fragment, JoinPoint point) {
        // GONE removes the warning block from the layout until showReshipWarning shows it again.
        fragment.reshipWarningContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideReshipWarning() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_23, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure47(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void initView_aroundBody48(RmaReturnFragment fragment, View view, JoinPoint point) {
        // The findViewById results are not null-checked, so the layout must contain every one of
        // these ids, or the listener calls below fail.
        fragment.returnOptionSpinner = view.findViewById(R.id.rma_return_option_spinner);
        fragment.refundReshipSpinner = view.findViewById(R.id.rma_refund_reship_option_spinner);
        fragment.refundReshipContainer = view.findViewById(R.id.rma_refund_reship_container);
        fragment.reshipWarningContainer = view.findViewById(R.id.rma_reship_warning_container);
        fragment.shippingName = view.findViewById(R.id.rma_shipping_name);
        fragment.shippingAddress = view.findViewById(R.id.rma_shipping_address);
        // The fragment itself is the click listener here. The ids registered here are exactly the
        // ones onClick checks for.
        fragment.returnOptionSpinner.setOnClickListener(fragment);
        fragment.refundReshipSpinner.setOnClickListener(fragment);
        // The submit button is not stored in a field, because only its listener is ever needed.
        view.findViewById(R.id.submit_button).setOnClickListener(fragment);
        // The text watchers for the two order-level spinners are built with the fragment itself.
        // They are attached once per created view.
        fragment.returnOptionSpinner.getEditText().addTextChangedListener(new RmaReturnFragment$1(fragment));
        fragment.refundReshipSpinner.getEditText().addTextChangedListener(new RmaReturnFragment$2(fragment));
    }

    private void initView(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_24, this, this, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure49(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Tap on an item's refund-or-reship field; the presenter reads the product id from the tapped
     * view.
     */
    static final void _lambda$inflateRefundReshipItem$0_aroundBody50(RmaReturnFragment fragment, CustomFloatingEditTextSpinner spinner, View v, JoinPoint point) {
        // v and spinner are the same view here, because the listener was set on spinner itself.
        // Both are passed on as the presenter's method expects.
        fragment.presenter.clickRefundReshipOption(v, spinner);
    }

    private static void lambda$inflateRefundReshipItem$0(RmaReturnFragment fragment, CustomFloatingEditTextSpinner spinner, View v) {
        try {
            // The lambda is static, so the join point's this and target are null. The fragment
            // travels in the argument array instead.
            JoinPoint point = Factory.makeJP(ajc$tjp_25, null, null, new Object[]{fragment, spinner, v});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {fragment, spinner, v, point};
            aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure51(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Gives RmaReturnFragment$1 to $4 the presenter.
     */
    static final RmaContract.ReturnMethod.Presenter access$000_aroundBody52(RmaReturnFragment x0, JoinPoint point) {
        // Returns the live field, so a caller sees whichever presenter the latest onCreate built.
        return x0.presenter;
    }

    static RmaContract.ReturnMethod.Presenter access$000(RmaReturnFragment x0) {
        try {
            // The accessor is static, so the join point has no this or target. The fragment is its
            // only argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_26, null, null, x0);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {x0, point};
            return (RmaContract.ReturnMethod.Presenter) aspect.interceptTryAndCatch(new RmaReturnFragment$AjcClosure53(os).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The back arrow does the same as the back key.
     */
    @Override
    public void onBackArrowPressed() {
        // This method is not wrapped. The onBackPressed it calls goes through the interceptor, so
        // both back paths run the same body.
        onBackPressed();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable is thrown as is. Callers write "throw rethrow$(...)" so the compiler
        // sees the path end there.
        throw (T) thrown;
    }

    /**
     * The static bodies cannot use super, so these instance helpers expose the superclass
     * implementations to them.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        // Called only from onCreate_aroundBody2, before that body builds the presenter.
        super.onCreate(savedInstanceState);
    }

    private View superOnCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // onCreateView_aroundBody4 ignores this result and returns its own inflated layout
        // instead.
        return super.onCreateView(inflater, parent, savedInstanceState);
    }
}
