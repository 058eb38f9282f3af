/*
 * Handles the reply to the order product list request. The base callback's onResponse always runs
 * first, and only a successful reply's RmaProductListResponse body is then forwarded to the
 * product list callback. The overriding onResponse routes this work through
 * CrashHandleAspect.interceptTryAndCatch. It passes a closure carrying the handler, call, response
 * and a join point built from a static description that is prepared once at class load.
 */
package com.melvovan.mobile.postpay.rma.interactors;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.postpay.rma.RmaContract;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.rma.RmaProductListResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply handler of the order product list request sent by RmaReturnInteractor.getOrderProductList.
 * The base callback dismisses the gray overlay and shows the error dialogs; a successful reply's
 * body goes to the product list callback.
 */
class RmaReturnInteractor$2 extends BaseCallback<RmaProductListResponse> {
    /**
     * Static description of the onResponse join point. The static block fills it once, and every
     * reply reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RmaReturnInteractor this$0;
    /**
     * Receives successful bodies; assigned once in the constructor and never changed.
     */
    final RmaContract.OrderProductListCallback val$callback;

    static {
        ajc$preClinit();
    }

    RmaReturnInteractor$2(RmaReturnInteractor interactor, BaseActivity context,
            RmaContract.OrderProductListCallback callback) {
        super(context);
        this.this$0 = interactor;
        this.val$callback = callback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaReturnInteractor.java", RmaReturnInteractor$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.postpay.rma.presenters.RmaReturnInteractor$2", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 64);
    }

    /**
     * The base handling runs for every status, errors included. Only a 2xx reply goes on to
     * orderProductListResult, and its body may be null, so the callback must accept null.
     */
    static final void onResponse_aroundBody0(RmaReturnInteractor$2 handler, Call call, Response response,
            JoinPoint point) {
        handler.superOnResponse(call, response);
        if (response.isSuccessful()) {
            handler.val$callback.orderProductListResult((RmaProductListResponse) response.body());
        }
    }

    /**
     * Exists because the static body method has no this and so cannot invoke super.onResponse
     * directly.
     */
    private void superOnResponse(Call<RmaProductListResponse> call, Response<RmaProductListResponse> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<RmaProductListResponse> call, Response<RmaProductListResponse> response) {
        try {
            // A fresh join point for each call binds this reply's call and response to the shared
            // static description.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // These four values are laid out in the same order as the parameters of
            // onResponse_aroundBody0.
            Object[] args = {this, call, response, point};
            aspect.interceptTryAndCatch(new RmaReturnInteractor$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
