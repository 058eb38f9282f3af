/*
 * Observes the favorite items loaded for one folder, stores them on WishListFragmentR and passes
 * them back to the fragment inside two CrashHandleAspect layers. onComplete(Object) casts the
 * value to FavoriteItemHolder for the typed onComplete, which gives the product-module interceptor
 * a ProceedingJoinPoint. Proceeding from it runs AjcClosure3 and so onComplete_aroundBody2, which
 * repeats this with the legacy-module interceptor and AjcClosure1, whose run calls
 * onComplete_aroundBody0. The fragment's favoriteItemHolder field is the state shared with the
 * fragment, and it is written only for a non-null result.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * The observer for requesting and displaying favorite items under one folder
 */
class WishListFragmentR$3 extends BaseAndroidLifecycleObserver {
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
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$3",
                        "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "itemHolder", "", "void"), 193);
    }

    /**
     * The constructor of observer
     *
     * @param fragment fragment instance
     * @param activity parent activity
     */
    WishListFragmentR$3(final WishListFragmentR fragment, BaseActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Object itemHolder) {
        try {
            onComplete((FavoriteItemHolder) itemHolder);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onComplete", e);
        }
    }

    /**
     * Runs the handler inside the legacy module crash handling
     */
    static final void onComplete_aroundBody2(WishListFragmentR$3 observer, FavoriteItemHolder holder, JoinPoint point) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {observer, holder, point};
            AroundClosure closure = new WishListFragmentR$3$AjcClosure1(state);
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
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler inside the product module crash handling
     */
    public void onComplete(FavoriteItemHolder itemHolder) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, itemHolder);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, itemHolder, point};
            AroundClosure closure = new WishListFragmentR$3$AjcClosure3(state);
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

    static final void onComplete_aroundBody0(WishListFragmentR$3 observer, FavoriteItemHolder itemHolder,
            JoinPoint point) {
        // A null holder does nothing: the fragment's earlier favoriteItemHolder stays untouched
        // and access$200 is not called.
        if (itemHolder != null) {
            try {
                // The field is set before the call, so the fragment keeps the new holder even if
                // access$200 throws. The argument passed is that same field value.
                observer.fragment.favoriteItemHolder = itemHolder;
                WishListFragmentR fragment = observer.fragment;
                WishListFragmentR.access$200(fragment, fragment.favoriteItemHolder, true, null);
            } catch (Exception e) {
                HandleExceptionUtils.handleException("onComplete", e);
            }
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
