/*
 * Observes the result of updating a favorite folder and hands the UpdateFavoriteFolderResponse to
 * WishListFragmentR inside two CrashHandleAspect layers. onComplete(Object) casts the value for
 * the typed onComplete, which gives the product-module interceptor a ProceedingJoinPoint.
 * Proceeding from it runs AjcClosure3 and so onComplete_aroundBody2, which repeats this with the
 * legacy-module interceptor and AjcClosure1, whose run calls onComplete_aroundBody0. Only the cast
 * step and that innermost body handle Exceptions, reporting them to HandleExceptionUtils under the
 * tag onComplete.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * OBSERVER: Update favorite folder result
 */
class WishListFragmentR$1 extends BaseAndroidLifecycleObserver {
    /**
     * Static description of the typed onComplete's execution, set once by the static initializer
     * and shared by every call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * The fragment this observer reports to
     */
    final WishListFragmentR fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$1",
                        "com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse",
                        "updateFavoriteFolderResponse", "", "void"), 174);
    }

    /**
     * @param fragment fragment instance
     * @param activity activity instance
     */
    WishListFragmentR$1(final WishListFragmentR fragment, BaseActivity activity) {
        super(activity);
        // Only onComplete_aroundBody0 reads this reference.
        this.fragment = fragment;
    }

    /**
     * A value that is not an UpdateFavoriteFolderResponse fails the cast. That exception, like any
     * Exception from the layers below, goes to HandleExceptionUtils rather than to the caller,
     * while Errors pass through.
     */
    @Override
    public void onComplete(Object updateFavoriteFolderResponse) {
        try {
            onComplete((UpdateFavoriteFolderResponse) updateFavoriteFolderResponse);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onComplete", e);
        }
    }

    static final void onComplete_aroundBody0(WishListFragmentR$1 observer, UpdateFavoriteFolderResponse response,
            JoinPoint point) {
        try {
            // The response is forwarded unchecked, so a null response reaches the fragment as is.
            WishListFragmentR.access$000(observer.fragment, response);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onComplete", e);
        }
    }

    /**
     * Runs the handler inside the legacy module crash handling
     */
    static final void onComplete_aroundBody2(WishListFragmentR$1 observer, UpdateFavoriteFolderResponse response,
            JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {observer, response, point};
            AroundClosure closure = new WishListFragmentR$1$AjcClosure1(state);
            // Binds the closure to the join point so that proceeding from it calls the closure's
            // run.
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                // Undoes the link on the throwing path too, so it never outlives this call.
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            // The Throwable leaves unchanged, checked or not, without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler inside the product module crash handling
     */
    public void onComplete(UpdateFavoriteFolderResponse updateFavoriteFolderResponse) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, updateFavoriteFolderResponse);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, updateFavoriteFolderResponse, point};
            AroundClosure closure = new WishListFragmentR$1$AjcClosure3(state);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable be thrown undeclared, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
