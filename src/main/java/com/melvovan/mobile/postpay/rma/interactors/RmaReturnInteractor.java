/*
 * Fetches the product list of an order and posts return requests, with each public method running
 * its body inside CrashHandleAspect advice. A public method builds a join point from a static part
 * prepared when the class loads. It packs itself, its arguments and that join point into a closure
 * and hands the closure to the aspect. The closure calls the matching static body, which shows the
 * activity's gray overlay and enqueues a Retrofit call. The asynchronous response goes to an
 * RmaReturnInteractor$1 or $2 handler that holds the caller's callback.
 */
package com.melvovan.mobile.postpay.rma.interactors;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.postpay.rma.models.RmaSubmission;
import com.melvovan.mobile.postpay.rma.models.RmaValidation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;

public class RmaReturnInteractor implements RmaContract.ReturnMethod.Interactor {
    /**
     * Static join point descriptions for submitRma and getOrderProductList. ajc$preClinit fills
     * them once in the static initializer, before any method can build a join point from them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private ApiManager apiManager;
    /**
     * Activity that shows the gray overlay; it is also handed to each response handler.
     */
    private BaseActivity context;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaReturnInteractor.java", RmaReturnInteractor.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "submitRma", "com.melvovan.mobile.postpay.rma.interactors.RmaReturnInteractor",
                "com.melvovan.mobile.postpay.rma.models.RmaSubmission:com.melvovan.mobile.postpay.rma.RmaContract$RmaSubmissionCallback",
                "rmaSubmission:callback", "", "void"), 37);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOrderProductList",
                "com.melvovan.mobile.postpay.rma.interactors.RmaReturnInteractor",
                "java.lang.String:com.melvovan.mobile.postpay.rma.RmaContract$OrderProductListCallback",
                "orderNumber:callback", "", "void"), 57);
    }

    public RmaReturnInteractor (BaseActivity activity, ApiManager apiManager) {
        this.apiManager = apiManager;
        this.context = activity;
    }

    /**
     * Body of getOrderProductList. The overlay is shown before the request is enqueued, and
     * ApiService is looked up through Koin on every call.
     */
    static final void getOrderProductList_aroundBody2(RmaReturnInteractor interactor, String orderNumber,
            RmaContract.OrderProductListCallback orderProductListCallback, JoinPoint point) {
        interactor.context.showGrayOverlayDialog();
        KoinJavaComponent.inject(ApiService.class).getValue().getOrdersOrderApi().getOrderProductList(orderNumber)
                .enqueue(new RmaReturnInteractor$2(interactor, interactor.context, orderProductListCallback));
    }

    @Override
    public void getOrderProductList(String orderNumber, final RmaContract.OrderProductListCallback orderProductListCallback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, orderNumber, orderProductListCallback);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slot order must match the casts in RmaReturnInteractor$AjcClosure3.run: target,
            // order number, callback, join point.
            Object[] os = {this, orderNumber, orderProductListCallback, point};
            // The body runs inside CrashHandleAspect's try-and-catch advice
            aspect.interceptTryAndCatch(new RmaReturnInteractor$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any throwable that leaves the advice, checked or not, is rethrown unchanged without
            // being declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body of submitRma. Unlike the product-list body, it creates the call before showing the
     * overlay, then enqueues it with a handler that keeps the caller's callback.
     */
    static final void submitRma_aroundBody0(RmaReturnInteractor interactor, RmaSubmission rmaSubmission,
            RmaContract.RmaSubmissionCallback callback, JoinPoint point) {
        Call<RmaValidation> orderProductCall = KoinJavaComponent.inject(ApiService.class).getValue()
                .getOrdersOrderApi().postRMA(rmaSubmission);

        interactor.context.showGrayOverlayDialog();
        orderProductCall.enqueue(new RmaReturnInteractor$1(interactor, interactor.context, callback));
    }

    @Override
    public void submitRma(RmaSubmission rmaSubmission, RmaContract.RmaSubmissionCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, rmaSubmission, callback);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The slot order must match the casts in RmaReturnInteractor$AjcClosure1.run: target,
            // submission, callback, join point.
            Object[] os = {this, rmaSubmission, callback, point};
            // The body runs inside CrashHandleAspect's try-and-catch advice
            aspect.interceptTryAndCatch(new RmaReturnInteractor$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument cast to the inferred type T, which at the call sites is unchecked, so a
     * checked throwable gets past the compiler. It never returns; the caller's throw only
     * satisfies flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
