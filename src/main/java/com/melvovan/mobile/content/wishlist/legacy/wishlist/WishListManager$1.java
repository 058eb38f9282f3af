/*
 * Runs the caller's callback when an add-to-wish-list request succeeds, with the response handled
 * inside CrashHandleAspect's around advice. onResponse packs the receiver, call, response and a
 * join point into a closure for interceptTryAndCatch, and rethrows any throwable as it is.
 * onResponse_aroundBody0 first passes the response to the base class and then checks the status.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist;

import androidx.fragment.app.FragmentActivity;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;

import okhttp3.ResponseBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listener of the add-to-wish-list request. The base handling dismisses the loading bar and
 * overlay; a successful response then runs the caller's callback.
 */
class WishListManager$1 extends BaseCallback<ResponseBody> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final WishListManager this$0;
    final BaseActivity val$baseActivity;
    /**
     * May be null; the body then skips it even on success.
     */
    final WishListManager.Callback val$callback;

    static {
        ajc$preClinit();
    }

    WishListManager$1(WishListManager manager, FragmentActivity context, BaseActivity baseActivity, WishListManager.Callback callback) {
        super(context);
        this.this$0 = manager;
        this.val$baseActivity = baseActivity;
        this.val$callback = callback;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListManager.java", WishListManager$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse",
                "com.melvovan.mobile.content.wishlist.legacy.wishlist.WishListManager$1", "retrofit2.Call:retrofit2.Response",
                "call:response", "", "void"), 0);
    }

    static final void onResponse_aroundBody0(WishListManager$1 handler, Call call, Response response, JoinPoint point) {
        // This runs before the status check and for every status, error responses included.
        handler.superOnResponse(call, response);
        // Only a 2xx answer counts as saved; any other status leaves the callback uncalled.
        if (response.isSuccessful() && handler.val$callback != null) {
            handler.val$callback.invoke();
        }
    }

    /**
     * Bridge so that the static body can call BaseCallback.onResponse, which it cannot reach
     * through super.
     */
    private void superOnResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        super.onResponse(call, response);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A new join point for each reply, with this as both this and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, call, response);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, call, response, point};
            // linkClosureAndJoinPoint binds the join point in the array's last slot to the
            // closure, so proceeding on it runs the closure.
            aspect.interceptTryAndCatch(new WishListManager$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so the compiler treats the throw as unchecked; the
     * return type exists only for a throw at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
