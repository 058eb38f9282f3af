/*
 * Handles the response of a wish-list request on top of BaseCallback, with each response running
 * under CrashHandleAspect around advice. onResponse wraps its arguments and a join point in a
 * closure for the product-module advice, onResponse_aroundBody2 does the same for the
 * legacy-module advice, and onResponse_aroundBody0 holds the actual work.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.service.model.product.wishlist.Callback;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback of the save-cart-to-wish-list request: after the base handling, the response goes to
 * WishListManager.handleResponse with the activity and the caller's callback.
 */
class WishListManager$1 extends BaseCallback<ResponseBody> {
    /**
     * Describes onResponse's execution; filled once when the class loads and reused for every join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Kept as fields because the static body method has no this and reads them from the handler.
     */
    final WishListManager manager;
    final BaseActivity baseActivity;
    final Callback callback;

    static {
        ajc$preClinit();
    }

    /**
     * context goes to BaseCallback; the other three are kept for the response handling.
     */
    WishListManager$1(WishListManager manager, FragmentActivity context, BaseActivity baseActivity, Callback callback) {
        super(context);
        this.manager = manager;
        this.baseActivity = baseActivity;
        this.callback = callback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListManager.java", WishListManager$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.product.wishlist.legacy.wishlist.WishListManager$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 0);
    }

    /**
     * Base handling runs first, then WishListManager.access$000 gets the same response with the
     * stored activity and callback.
     */
    static final void onResponse_aroundBody0(WishListManager$1 handler, Call call, Response response, JoinPoint point) {
        handler.superOnResponse(call, response);
        WishListManager.access$000(handler.manager, handler.baseActivity, response, handler.callback);
    }

    // Second layer: the legacy-module advice wraps the body, reached through WishListManager$1$AjcClosure1.
    static final void onResponse_aroundBody2(WishListManager$1 handler, Call call, Response response, JoinPoint point) {
        CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
        AroundClosure closure = new WishListManager$1$AjcClosure1(new Object[]{handler, call, response, point});
        ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
        try {
            aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        } finally {
            // unlink runs in finally, so the closure's link is dropped even when the advice
            // throws.
            closure.unlink();
        }
    }

    /**
     * Static methods cannot call super, so this gives them a way to reach BaseCallback.onResponse.
     */
    private void superOnResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A fresh join point per call carries this instance, the call and the response.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            AroundClosure closure = new WishListManager$1$AjcClosure3(new Object[]{this, call, response, point});
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
            } finally {
                closure.unlink();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as an unchecked type where it is called, so a checked throwable passes through
     * without wrapping or a throws clause; the RuntimeException return type lets callers write
     * throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
