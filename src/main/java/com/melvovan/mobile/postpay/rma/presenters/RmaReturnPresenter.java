/*
 * Drives the return-method step of an RMA request. init stores the answers and sends a first
 * submission through RmaReturnInteractor. rmaResult then either shows a success or instant-refund
 * dialog when RMA numbers come back, or fills the return-option and refund/reship choices for an
 * order-level or item-level request. The user's picks are written into the shared answers, and
 * validate submits again, first fetching the order's product list when an answer is a reship so
 * that out-of-stock items can be shown. Presenter methods hand a closure to
 * CrashHandleAspect.interceptTryAndCatch and keep their logic in matching static aroundBody
 * methods.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.view.View;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.ProdListItem;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.interactors.RmaReturnInteractor;
import com.melvovan.mobile.postpay.rma.models.Answer;
import com.melvovan.mobile.postpay.rma.models.ClientOptions;
import com.melvovan.mobile.postpay.rma.models.ItemLevelOptions;
import com.melvovan.mobile.postpay.rma.models.ItemRefundReshipOption;
import com.melvovan.mobile.postpay.rma.models.Messages;
import com.melvovan.mobile.postpay.rma.models.OrderLevelOptions;
import com.melvovan.mobile.postpay.rma.models.RefundReshipOption;
import com.melvovan.mobile.postpay.rma.models.ReturnMethodOption;
import com.melvovan.mobile.postpay.rma.models.RmaSubmission;
import com.melvovan.mobile.postpay.rma.models.RmaValidation;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

/**
 * Serves three contracts: the return-method presenter API that the view calls, and the submission
 * and product-list callbacks that the interactor reaches because this presenter is passed to it as
 * the callback.
 */
public class RmaReturnPresenter implements RmaContract.ReturnMethod.Presenter, RmaContract.RmaSubmissionCallback, RmaContract.OrderProductListCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_15 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_17 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    private static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;
    private static JoinPoint.StaticPart ajc$tjp_21 = null;
    static JoinPoint.StaticPart ajc$tjp_22 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    /**
     * View that the presenter drives; the two dialog actions reach it through access$000 rather
     * than holding their own reference.
     */
    RmaContract.ReturnMethod.View view;
    /**
     * Built in the constructor as an RmaReturnInteractor; it receives submissions and product-list
     * requests, with this presenter passed as the callback for the results.
     */
    private RmaContract.ReturnMethod.Interactor interactor;
    /**
     * Per-product refund/reship choices from the last item-level options; null until
     * updateItemOptions runs, and the per-item handleRefundReshipOption returns early while it is
     * null.
     */
    private List<ItemRefundReshipOption> itemRefundReshipOptions;
    /**
     * Last non-null validation from rmaResult; its message titles both order-level option dialogs,
     * and those dialogs do not open while it is null.
     */
    private RmaValidation rmaValidation;
    /**
     * Answers from init, stored by reference; the option handlers write the return method,
     * refund/reship value and reship flag into these same objects, and every submission is built
     * from this list.
     */
    private List<Answer> answers;
    /**
     * Chooses which options rmaResult loads and whether getProductsSelectedForReship filters;
     * anything other than ORDER_LEVEL is submitted as issue type 2.
     */
    private Constants.RmaType type;
    /**
     * Product names in answer order; updateItemOptions pairs item option i with entry i, so it
     * needs at least as many names as there are item options.
     */
    private List<String> productNames;
    /**
     * Kept as text for the dialogs and the product-list request, and parsed to an integer only
     * when a submission is built.
     */
    private String orderNumber;
    /**
     * Names of the order-level refund/reship options, rebuilt by updateOrderOptions and listed by
     * the no-argument clickRefundReshipOption.
     */
    private ArrayList<String> refundReshipTitles;
    /**
     * Names of the return-method options, rebuilt by both update methods and listed by
     * clickReturnOption.
     */
    private ArrayList<String> returnOptionTitles;
    private BaseActivity context;
    /**
     * Options as last received; the handlers look up a choice by its display name to find the
     * value to store in the answers.
     */
    private List<ReturnMethodOption> returnMethodOptions;
    private List<RefundReshipOption> refundReshipOptions;
    /**
     * Product id to that product's refund/reship options, written by updateItemOptions; entries
     * for a product id are overwritten on reload and never removed.
     */
    private HashMap<Integer, List<RefundReshipOption>> itemRefundShipOptionMap;
    /**
     * Product id to option names, read when a per-item spinner is tapped; an id that is not in the
     * map yields a null title list.
     */
    private HashMap<Integer, ArrayList<String>> itemRefundShipTitleMap;
    /**
     * Region from init, copied into every submission.
     */
    private int region;
    /**
     * Success dialog buttons: the first finishes the screen and the others do nothing.
     */
    private OnDialogAction successDialogAction = new RmaReturnPresenter$1(this);
    /**
     * Instant-refund dialog buttons: the first opens recommendations before finishing, the second
     * just finishes, and the third does nothing.
     */
    private OnDialogAction instantRefundDialogAction = new RmaReturnPresenter$2(this);

    static {
        ajc$preClinit();
    }

    // Join point descriptions used when each method body is routed through CrashHandleAspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaReturnPresenter.java", RmaReturnPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.base.legacy.classes.Constants$RmaType:java.util.List:java.lang.String:int",
                "type:answers:orderNumber:region", "", "void"), 116);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setProductNames",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "", "", "", "void"), 129);
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "rmaResult", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.postpay.rma.models.RmaValidation", "rmaValidation", "", "void"), 282);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "orderProductListResult",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse",
                "body", "", "void"), 328);
        ajc$tjp_12 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getProductsSelectedForReship",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.util.List", "allProductsInOrder",
                "", "java.util.List"), 359);
        ajc$tjp_13 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isProductSelectedToBeReshipped",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String", "productId", "",
                "boolean"), 382);
        ajc$tjp_14 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateOrderOptions",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.postpay.rma.models.OrderLevelOptions", "options", "", "void"), 413);
        ajc$tjp_15 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "updateItemOptions",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.postpay.rma.models.ItemLevelOptions", "options", "", "void"), 454);
        ajc$tjp_16 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleReturnOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String", "option", "", "void"),
                506);
        ajc$tjp_17 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleRefundReshipOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String", "option", "", "void"),
                532);
        ajc$tjp_18 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "handleReshipWarning",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String", "refundReshipType",
                "", "void"), 561);
        ajc$tjp_19 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isReshipSelected",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String", "refundReshipType",
                "", "java.lang.Boolean"), 579);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validate", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner:android.widget.LinearLayout",
                "returnOptionSpinner:refundReshipSpinner:refundReshipContainer", "", "void"), 143);
        ajc$tjp_20 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleRefundReshipOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "java.lang.String:int:int",
                "option:pid:index", "", "void"), 588);
        ajc$tjp_21 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleBackPressed",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "", "", "", "void"), 630);
        ajc$tjp_22 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "x0", "",
                "com.melvovan.mobile.postpay.rma.RmaContract$ReturnMethod$View"), 39);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "isReshipRma", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "", "", "", "boolean"), 189);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "submitRma", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "", "", "", "void"), 207);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "resetViews", "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "", "", "", "void"), 212);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickReturnOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "", "", "", "void"), 219);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickRefundReshipOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter", "", "", "", "void"), 227);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickRefundReshipOption",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "android.view.View:com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner",
                "view:spinner", "", "void"), 235);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "convertAnswersToRmaSubmission",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnPresenter",
                "com.melvovan.mobile.base.legacy.classes.Constants$RmaType:java.util.List:java.lang.String",
                "type:answers:orderNumber", "", "com.melvovan.mobile.postpay.rma.models.RmaSubmission"), 261);
    }

    /**
     * Static accessor that the dialog actions use to reach the view field; it goes through the
     * aspect like the other methods, with null this and target on the join point because it is
     * static.
     */
    static RmaContract.ReturnMethod.View access$000(RmaReturnPresenter presenter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_22, null, null, presenter);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {presenter, point};
            // The cast restores the view type that the closure returned as an Object.
            return (RmaContract.ReturnMethod.View) aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure45(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RmaContract.ReturnMethod.View access$000_aroundBody44(RmaReturnPresenter presenter, JoinPoint point) {
        return presenter.view;
    }

    /**
     * The collections start empty so setProductNames and the update methods can clear and refill
     * them without null checks; init must run before any handler, because answers, type and
     * orderNumber stay null until then.
     */
    public RmaReturnPresenter(RmaContract.ReturnMethod.View view, ApiManager apiManager, BaseActivity context) {
        productNames = new ArrayList();
        refundReshipTitles = new ArrayList<>();
        returnOptionTitles = new ArrayList<>();
        itemRefundShipOptionMap = new HashMap<>();
        itemRefundShipTitleMap = new HashMap<>();

        this.view = view;
        this.context = context;
        this.interactor = new RmaReturnInteractor(context, apiManager);
    }

    @Override
    public void init(Constants.RmaType type, List<Answer> answers, String orderNumber, int region) {
        try {
            // As in every wrapper here, the join point records this, the target and the arguments,
            // the closure state repeats them with the join point last, and the region is boxed
            // with Conversions.intObject for both.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{type, answers, orderNumber, Conversions.intObject(region)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, type, answers, orderNumber, Conversions.intObject(region), point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void init_aroundBody0(RmaReturnPresenter presenter, Constants.RmaType type, List<Answer> answers,
                                       String orderNumber, int region, JoinPoint point) {
        // Stores the request, rebuilds productNames, hides both order-level spinners, then submits
        // at once; the answer comes back through rmaResult, which decides what to show.
        presenter.type = type;
        presenter.answers = answers;
        presenter.orderNumber = orderNumber;
        presenter.region = region;
        // productNames is filled before the submission, because updateItemOptions reads it by
        // index when the result arrives.
        presenter.setProductNames();
        presenter.resetViews();
        presenter.interactor.submitRma(presenter.convertAnswersToRmaSubmission(type, answers, orderNumber), presenter);
    }

    private void setProductNames() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void setProductNames_aroundBody2(RmaReturnPresenter presenter, JoinPoint point) {
        // Null answers leave productNames as it was; otherwise it is cleared and refilled with one
        // name per answer, so entry i matches answers.get(i).
        if (presenter.answers == null) {
            return;
        }
        presenter.productNames.clear();
        for (Answer answer : presenter.answers) {
            presenter.productNames.add(answer.getProductName());
        }
    }

    @Override
    public void validate(CustomFloatingEditTextSpinner returnOptionSpinner,
                         CustomFloatingEditTextSpinner refundReshipSpinner,
                         LinearLayout refundReshipContainer) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this,
                    new Object[]{returnOptionSpinner, refundReshipSpinner, refundReshipContainer});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, returnOptionSpinner, refundReshipSpinner, refundReshipContainer, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void validate_aroundBody4(RmaReturnPresenter presenter,
                                           CustomFloatingEditTextSpinner returnOptionSpinner,
                                           CustomFloatingEditTextSpinner refundReshipSpinner,
                                           LinearLayout refundReshipContainer, JoinPoint point) {
        // Any missing view ends validation silently, without submitting.
        if (returnOptionSpinner == null || refundReshipSpinner == null || refundReshipContainer == null)
            return;
        boolean isValid;
        // A hidden return-option spinner counts as valid, and a visible one must hold a valid
        // choice.
        isValid = returnOptionSpinner.getVisibility() != View.VISIBLE || returnOptionSpinner.isValid();
        if (refundReshipSpinner.getVisibility() == View.VISIBLE) {
            // spinner.isValid() is evaluated before the running flag, so every visible spinner is
            // checked even after an earlier one failed. For example, hidden return option, invalid
            // refund spinner and two valid rows give true, then false, false and false, and
            // nothing is submitted.
            isValid = refundReshipSpinner.isValid() && isValid;
        }
        if (refundReshipContainer.getChildCount() > 0) {
            // Each child row is expected to hold a spinner with id rma_return_refund_spinner, and
            // its validity is combined the same way.
            for (int i = 0; i < refundReshipContainer.getChildCount(); i++) {
                CustomFloatingEditTextSpinner spinner = (CustomFloatingEditTextSpinner) refundReshipContainer.getChildAt(i).findViewById(R.id.rma_return_refund_spinner);
                isValid = spinner.isValid() && isValid;
            }
        }

        if (!isValid) {
            return;
        }

        // Reship answers need a stock check first: the product-list reply lands in
        // orderProductListResult, which submits only if no selected product is out of stock.
        // Otherwise the submission goes straight out.
        if (presenter.isReshipRma()) {
            presenter.interactor.getOrderProductList(presenter.orderNumber, presenter);
        } else {
            presenter.submitRma();
        }
    }


    private boolean isReshipRma() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The aspect's Object result is unboxed with Conversions.booleanValue after the
            // closure boxed it.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure7(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean isReshipRma_aroundBody6(RmaReturnPresenter presenter, JoinPoint point) {
        // Returns true at the first answer whose isReship is TRUE; a null flag counts as false,
        // and null answers give false.
        List<Answer> answers = presenter.answers;
        if (answers == null) {
            return false;
        }

        for (Answer answer : answers) {
            if (answer.getIsReship() != null && answer.getIsReship()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void submitRma() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void submitRma_aroundBody8(RmaReturnPresenter presenter, JoinPoint point) {
        // Rebuilds the submission from the current answers each time, so picks made since init are
        // included, and the reply again arrives in rmaResult.
        presenter.interactor.submitRma(presenter.convertAnswersToRmaSubmission(presenter.type, presenter.answers,
                presenter.orderNumber), presenter);
    }

    private void resetViews() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void resetViews_aroundBody10(RmaReturnPresenter presenter, JoinPoint point) {
        // Only the two order-level spinners are hidden; the per-item refund/reship container is
        // left as it is.
        presenter.view.hideReturnOptionSpinner();
        presenter.view.hideRefundReshipSpinner();
    }

    @Override
    public void clickReturnOption() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void clickReturnOption_aroundBody12(RmaReturnPresenter presenter, JoinPoint point) {
        // Needs a validation from rmaResult for the dialog title, so taps before the first result
        // do nothing; the live returnOptionTitles list is passed.
        RmaValidation rmaValidation = presenter.rmaValidation;
        if (rmaValidation != null) {
            presenter.view.showReturnOptionSpinnerDialog(rmaValidation.getMsg(), presenter.returnOptionTitles);
        }
    }

    @Override
    public void clickRefundReshipOption() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void clickRefundReshipOption_aroundBody14(RmaReturnPresenter presenter, JoinPoint point) {
        // Order-level refund/reship picker, titled like clickReturnOption and listing
        // refundReshipTitles; nothing happens before the first rmaResult.
        RmaValidation rmaValidation = presenter.rmaValidation;
        if (rmaValidation != null) {
            presenter.view.showRefundReshipOptionDialog(rmaValidation.getMsg(), presenter.refundReshipTitles);
        }
    }

    @Override
    public void clickRefundReshipOption(View view, CustomFloatingEditTextSpinner spinner) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this, view, spinner);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, view, spinner, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure17(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void clickRefundReshipOption_aroundBody16(RmaReturnPresenter presenter, View view,
                                                           CustomFloatingEditTextSpinner spinner, JoinPoint point) {
        if (view == null) {
            return;
        }
        try {
            // Each item row carries its product id as an Integer tag under R.id.prod_id; with no
            // tag nothing is shown, and a tag of another type throws ClassCastException, which the
            // catch prints.
            Integer pid = (Integer) view.getTag(R.id.prod_id);
            if (pid != null) {
                // The titles come from itemRefundShipTitleMap, which updateItemOptions filled for
                // this product id.
                presenter.view.showSpinnerDialog(presenter.context.getString(R.string.select_refund_or_reship), presenter.itemRefundShipTitleMap.get(pid), spinner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RmaSubmission convertAnswersToRmaSubmission(Constants.RmaType type, List<Answer> answers, String orderNumber) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{type, answers, orderNumber});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, type, answers, orderNumber, point};
            // The cast restores the RmaSubmission that the closure returned as an Object.
            return (RmaSubmission) aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure19(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final RmaSubmission convertAnswersToRmaSubmission_aroundBody18(RmaReturnPresenter presenter,
                                                                          Constants.RmaType type, List<Answer> answers,
                                                                          String orderNumber, JoinPoint point) {
        // ORDER_LEVEL maps to issue type 1, and any other type, null included, maps to 2.
        int issueType = type == Constants.RmaType.ORDER_LEVEL ? 1 : 2;
        RmaSubmission rmaSubmission = new RmaSubmission();
        rmaSubmission.setOrderIssueType(issueType);
        rmaSubmission.setAnswers(answers);
        rmaSubmission.setRegion(presenter.region);
        // "1045" becomes 1045, while a non-numeric, null or out-of-int-range order number such as
        // "9999999999" throws, is recorded to NewRelic as handled, and is sent as 0.
        Integer orderNumberInt = 0;
        try {
            orderNumberInt = Integer.valueOf(orderNumber);
        } catch (Exception e) {
            NewRelic.recordHandledException(e);
        }
        rmaSubmission.setOrderNumber(orderNumberInt);
        return rmaSubmission;
    }

    @Override
    public void rmaResult(RmaValidation rmaValidation) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this, rmaValidation);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, rmaValidation, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure21(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void rmaResult_aroundBody20(RmaReturnPresenter presenter, RmaValidation rmaValidation, JoinPoint point) {
        // A null result is ignored and the earlier validation stays.
        if (rmaValidation == null) {
            return;
        }
        // Stored before branching, so later option dialogs use this response's message.
        presenter.rmaValidation = rmaValidation;
        ArrayList<String> rmaNumbers = rmaValidation.getRmaNumbers();
        // A non-empty RMA number list ends the flow: with messages it shows the instant-refund
        // dialog, otherwise the success dialog with the order and RMA numbers.
        if (rmaValidation.getRmaNumbers() != null && rmaValidation.getRmaNumbers().size() > 0) {
            if (rmaValidation.getMessages() != null) {
                Messages messages = rmaValidation.getMessages();
                presenter.view.showRmaInstantRefundDialog(messages.getWelcomeMessage(), messages.getResultsHeader(), messages.getResultsBody(), messages.getReturnProductMessage(), presenter.instantRefundDialogAction);
            } else {
                presenter.view.showRmaSuccessDialog(presenter.orderNumber, rmaNumbers, presenter.successDialogAction);
            }
        } else {
            // Without RMA numbers the client options decide what to load; ORDER_LEVEL and
            // ITEM_LEVEL pick the option set, and any other type, or missing options, loads
            // nothing.
            ClientOptions clientOptions = rmaValidation.getClientOptions();
            if (clientOptions != null) {
                if (presenter.type == Constants.RmaType.ORDER_LEVEL) {
                    presenter.updateOrderOptions(clientOptions.getOrderLevelOptions());
                } else if (presenter.type == Constants.RmaType.ITEM_LEVEL) {
                    presenter.updateItemOptions(clientOptions.getItemLevelOptions());
                }
            }
        }
    }

    @Override
    public void orderProductListResult(RmaProductListResponse body) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, body);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, body, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure23(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void orderProductListResult_aroundBody22(RmaReturnPresenter presenter, RmaProductListResponse body,
                                                          JoinPoint point) {
        // A null body or null product list returns without submitting.
        if (body == null) {
            return;
        }
        if (body.getProdList() != null) {
            // Item-level requests check only the products whose answers are flagged for reship,
            // while other types check every product in the order.
            List<ProdListItem> productsToBeReshipped = presenter.getProductsSelectedForReship(body.getProdList());
            for (ProdListItem item : productsToBeReshipped) {
                // The first item with outOfStock TRUE shows the dialog with a new ArrayList copy
                // of the whole reship list and stops; null items and null flags are skipped.
                if (item != null && item.getOutOfStock() != null) {
                    if (item.getOutOfStock()) {
                        presenter.view.showProductsRefundReshipDialog(new ArrayList<>(productsToBeReshipped));
                        return;
                    }
                }
            }
            // Reached only when no selected product is out of stock.
            presenter.submitRma();
        }
    }

    private List<ProdListItem> getProductsSelectedForReship(List<ProdListItem> allProductsInOrder) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, allProductsInOrder);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, allProductsInOrder, point};
            // The cast restores the list type that the closure returned as an Object.
            return (List<ProdListItem>) aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure25(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final List<ProdListItem> getProductsSelectedForReship_aroundBody24(RmaReturnPresenter presenter,
                                                                              List<ProdListItem> allProductsInOrder,
                                                                              JoinPoint point) {
        // Item-level requests keep, in order, the products whose pid matches a reship answer; for
        // example, pids "11", "12" and "13" with only product 12 flagged give ["12"]. Other types
        // get the input list itself, not a copy.
        if (presenter.type == Constants.RmaType.ITEM_LEVEL) {
            List<ProdListItem> list = new ArrayList<>();
            for (ProdListItem item : allProductsInOrder) {
                if (presenter.isProductSelectedToBeReshipped(item.getPid())) {
                    list.add(item);
                }
            }
            return list;
        }
        return allProductsInOrder;
    }

    private boolean isProductSelectedToBeReshipped(String productId) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this, productId);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, productId, point};
            // Unboxes the Boolean that the closure boxed.
            return Conversions.booleanValue(aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure27(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final boolean isProductSelectedToBeReshipped_aroundBody26(RmaReturnPresenter presenter, String productId,
                                                                     JoinPoint point) {
        // productId is parsed once per answer and compared with each answer's product id by
        // equals, so a non-numeric id is logged through Timber on every pass and never matches. A
        // match counts only when that answer's isReship is TRUE, and answers must be non-null.
        for (Answer answer : presenter.answers) {
            Integer pid = null;
            try {
                pid = Integer.valueOf(productId);
            } catch (NumberFormatException e) {
                Timber.e(e);
            }
            if (pid != null && pid.equals(answer.getProductId())) {
                if (answer.getIsReship() != null && answer.getIsReship()) {
                    return true;
                }
            }
        }
        return false;
    }


    private void updateOrderOptions(OrderLevelOptions options) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this, options);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, options, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure29(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void updateOrderOptions_aroundBody28(RmaReturnPresenter presenter, OrderLevelOptions options,
                                                      JoinPoint point) {
        // Null options leave the spinners and titles as they were.
        if (options == null) {
            return;
        }
        presenter.returnMethodOptions = options.getReturnMethodOptions();
        presenter.refundReshipOptions = options.getRefundReshipOptions();
        // Titles are cleared before refilling so repeated results do not append duplicates; the
        // per-item container is hidden because order-level requests use the single refund/reship
        // spinner.
        presenter.returnOptionTitles.clear();
        presenter.refundReshipTitles.clear();
        presenter.view.hideRefundReshipContainer();
        // Each spinner is shown only when its option list has entries; for example, two return
        // methods put their two names into returnOptionTitles in order and show the spinner, while
        // an empty or null list hides it.
        if (presenter.returnMethodOptions != null && presenter.returnMethodOptions.size() > 0) {
            for (int i = 0; i < presenter.returnMethodOptions.size(); i++) {
                presenter.returnOptionTitles.add(presenter.returnMethodOptions.get(i).getName());
            }
            presenter.view.showReturnOptionSpinner();
        } else {
            presenter.view.hideReturnOptionSpinner();
        }
        if (presenter.refundReshipOptions != null && presenter.refundReshipOptions.size() > 0) {
            for (int i = 0; i < presenter.refundReshipOptions.size(); i++) {
                presenter.refundReshipTitles.add(presenter.refundReshipOptions.get(i).getName());
            }
            presenter.view.showRefundReshipSpinner();
        } else {
            presenter.view.hideRefundReshipSpinner();
        }
    }

    private void updateItemOptions(ItemLevelOptions options) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this, options);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, options, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure31(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void updateItemOptions_aroundBody30(RmaReturnPresenter presenter, ItemLevelOptions options,
                                                     JoinPoint point) {
        // Null options leave every choice as it was.
        if (options == null) {
            return;
        }
        presenter.returnMethodOptions = options.getReturnMethodOptions();
        presenter.itemRefundReshipOptions = options.getItemRefundReshipOptions();
        // Only the return-method titles are cleared; refundReshipTitles keeps any earlier
        // order-level names, and the per-product maps are overwritten by product id.
        presenter.returnOptionTitles.clear();

        if (presenter.returnMethodOptions != null && presenter.returnMethodOptions.size() > 0) {
            for (int i = 0; i < presenter.returnMethodOptions.size(); i++) {
                presenter.returnOptionTitles.add(presenter.returnMethodOptions.get(i).getName());
            }
            presenter.view.showReturnOptionSpinner();
        } else {
            presenter.view.hideReturnOptionSpinner();
        }
        if (presenter.itemRefundReshipOptions != null && presenter.itemRefundReshipOptions.size() > 0) {
            // resetRefundReshipItem is called once before the loop inflates one row per item
            // option.
            presenter.view.resetRefundReshipItem();
            for (int i = 0; i < presenter.itemRefundReshipOptions.size(); i++) {
                Integer pid = presenter.itemRefundReshipOptions.get(i).getProductId();
                // Titles keep the option order, so the position of a name in the title list
                // matches its option in options1.
                List<RefundReshipOption> options1 = presenter.itemRefundReshipOptions.get(i).getRefundReshipOptions();
                ArrayList<String> titles = new ArrayList<>();
                for (RefundReshipOption option :
                        options1) {
                    titles.add(option.getName());
                }
                presenter.itemRefundShipOptionMap.put(pid, options1);
                presenter.itemRefundShipTitleMap.put(pid, titles);
                // Item option i is paired with productNames.get(i) and inflated with index i, so
                // the item options are taken to follow the order of the answers.
                presenter.view.inflateRefundReshipItem(presenter.itemRefundReshipOptions.get(i), presenter.productNames.get(i), i);
            }
            presenter.view.showRefundReshipContainer();
        } else {
            presenter.view.hideRefundReshipContainer();
        }
    }

    @Override
    public void handleReturnOption(String option) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this, option);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, option, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure33(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleReturnOption_aroundBody32(RmaReturnPresenter presenter, String option, JoinPoint point) {
        // Options that never arrived make a pick do nothing.
        if (presenter.returnMethodOptions == null) {
            return;
        }
        String value = null;
        // Looks the option up by display name, and the last match wins if names repeat; an unknown
        // name leaves value null and changes nothing.
        for (ReturnMethodOption rmo :
                presenter.returnMethodOptions) {
            if (rmo.getName().equals(option)) {
                value = rmo.getValue();
            }
        }
        if (value != null) {
            // The value is parsed as an integer and written to every answer; for example, a name
            // whose value is "3" sets returnMethod 3 on all answers.
            for (Answer answer : presenter.answers) {
                answer.setReturnMethod(Integer.valueOf(value));
            }
        }
    }

    @Override
    public void handleRefundReshipOption(String option) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this, option);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, option, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure35(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleRefundReshipOption_aroundBody34(RmaReturnPresenter presenter, String option, JoinPoint point) {
        if (presenter.refundReshipOptions == null) {
            return;
        }
        // Resolves the picked name to its value and reship flag, and the last match wins if names
        // repeat.
        String value = null;
        Boolean isReship = null;
        for (RefundReshipOption refundReshipOption :
                presenter.refundReshipOptions) {
            if (refundReshipOption.getName().equals(option)) {
                value = refundReshipOption.getValue();
                isReship = refundReshipOption.getIsReship();
            }
        }
        // Runs even when no name matched; a null value is not the reship value, so the warning is
        // hidden.
        presenter.handleReshipWarning(value);
        if (value != null) {
            // Every answer receives the same value and reship flag, and that flag later decides
            // isReshipRma and the stock check.
            for (Answer answer : presenter.answers) {
                answer.setRefundReship(Integer.valueOf(value));
                answer.setIsReship(isReship);
            }
        }
    }

    private void handleReshipWarning(String refundReshipType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this, refundReshipType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, refundReshipType, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure37(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleReshipWarning_aroundBody36(RmaReturnPresenter presenter, String refundReshipType,
                                                       JoinPoint point) {
        // Toggles on each pick: the reship value shows the warning, and any other value, or null,
        // hides it.
        if (isReshipSelected(refundReshipType)) {
            presenter.view.showReshipWarning();
        } else {
            presenter.view.hideReshipWarning();
        }
    }



    public static Boolean isReshipSelected(String refundReshipType) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_19, null, null, refundReshipType);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {refundReshipType, point};
            // Static and public, so its join point has no this or target, and the closure state
            // holds only the value and the join point.
            return (Boolean) aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure39(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // The reship option carries the value "2".
    static final Boolean isReshipSelected_aroundBody38(String refundReshipType, JoinPoint point) {
        return "2".equals(refundReshipType);
    }

    @Override
    public void handleRefundReshipOption(String option, int pid, int index) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this,
                    new Object[]{option, Conversions.intObject(pid), Conversions.intObject(index)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, option, Conversions.intObject(pid), Conversions.intObject(index), point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure41(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleRefundReshipOption_aroundBody40(RmaReturnPresenter presenter, String option, int pid,
                                                            int index, JoinPoint point) {
        try {
            if (presenter.itemRefundReshipOptions == null) {
                return;
            }
            String value = null;
            Boolean isReship = null;
            // Only the item option whose product id equals pid is searched, and within it the last
            // option with the picked name supplies the value and reship flag.
            for (ItemRefundReshipOption option2 : presenter.itemRefundReshipOptions) {
                if (option2.getProductId().equals(pid)) {
                    for (RefundReshipOption refundReshipOption : option2.getRefundReshipOptions()) {
                        if (refundReshipOption.getName().equals(option)) {
                            value = refundReshipOption.getValue();
                            isReship = refundReshipOption.getIsReship();
                        }
                    }
                }
            }
            if (value != null) {
                // Only answers for that product are updated; for example, pid 12 with a matching
                // option whose value is "2" gives those answers refundReship 2 and the option's
                // reship flag. A non-numeric value throws at the first matching answer, before any
                // setter runs, and the catch prints it.
                for (Answer answer : presenter.answers) {
                    if (answer.getProductId().equals(pid)) {
                        answer.setRefundReship(Integer.valueOf(value));
                        answer.setIsReship(isReship);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            aspect.interceptTryAndCatch(new RmaReturnPresenter$AjcClosure43(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void handleBackPressed_aroundBody42(RmaReturnPresenter presenter, JoinPoint point) {
        if (presenter.answers == null) {
            return;
        }
        // Clears the return method and refund/reship value on every answer; the isReship flags set
        // by the refund/reship handlers stay as they were.
        for (Answer answer : presenter.answers) {
            answer.setRefundReship(null);
            answer.setReturnMethod(null);
        }
    }

    /**
     * Throws any Throwable as the unchecked generic T, so checked exceptions that leave the aspect
     * propagate from these wrappers unchanged; the return type exists only so callers can write
     * throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
