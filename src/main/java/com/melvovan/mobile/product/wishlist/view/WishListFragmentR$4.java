/*
 * Lifecycle observer for a wishlist load that hands the resulting FavoriteItemHolder to the owning
 * fragment and redraws through WishListFragmentR.access$200. On success it stores the holder on
 * the fragment and then redraws. On error it redraws from the holder the fragment already has.
 * Each typed callback packs its arguments into a closure for CrashHandleAspect's product-module
 * interception. The static aroundBody methods either wrap the call again for legacy-module
 * interception or contain the callback's real work. The Object overloads cast their argument and
 * delegate to the typed callbacks.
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

class WishListFragmentR$4 extends BaseAndroidLifecycleObserver {
    /**
     * Owning fragment; both callbacks read or replace its favoriteItemHolder and redraw it.
     */
    final WishListFragmentR fragment;
    /**
     * Static join point descriptions are built once during class initialization and shared by
     * every call to makeJP, so no per-call signature lookup is needed.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // This runs before any instance can exist, so ajc$tjp_0 and ajc$tjp_1 are set before
        // either callback reads them.
        WishListFragmentR$4.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGetErrorMessage", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$4", "java.lang.Throwable", "throwable", "", "void"), 205);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$4", "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "itemHolder", "", "void"), 210);
    }

    public void onGetErrorMessage(Throwable throwable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, throwable);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order this, argument, join point is the index order the closure reads back, so
            // the two must stay in step.
            Object[] state = {this, throwable, joinPoint};
            AroundClosure closure = new WishListFragmentR$4$AjcClosure3(state);
            // Links the closure to the join point so the aspect can proceed into the wrapped body;
            // the flag is passed to the library unchanged.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                // Unlinking on the failure path as well as the success path keeps the closure
                // stack balanced when the aspect throws.
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so any Throwable from the aspect leaves
            // through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    static final void onGetErrorMessage_aroundBody0(WishListFragmentR$4 wishListFragmentR4, Throwable throwable, JoinPoint joinPoint) {
        try {
            // On error the list is redrawn from whatever holder the last successful onComplete
            // stored, with the same false and null arguments that path uses.
            WishListFragmentR.access$200(wishListFragmentR4.fragment, wishListFragmentR4.fragment.favoriteItemHolder, false, null);
        }
        catch (Exception exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", exception);
        }
    }

    @Override
    public void onComplete(Object itemHolder) {
        try {
            // A non-FavoriteItemHolder argument raises ClassCastException here, and that exception
            // is reported below instead of escaping; Errors are not caught.
            onComplete((FavoriteItemHolder) itemHolder);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("onComplete", exception);
        }
    }

    static final void onComplete_aroundBody6(WishListFragmentR$4 wishListFragmentR4, FavoriteItemHolder favoriteItemHolder, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR4, favoriteItemHolder, joinPoint};
            AroundClosure closure = new WishListFragmentR$4$AjcClosure5(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // This is the second, inner interception layer, using the legacy-module handler
                // instead of the product-module one used by the public callback.
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The activity is passed to BaseAndroidLifecycleObserver; the fragment is kept so the
     * callbacks can reach its state.
     */
    WishListFragmentR$4(WishListFragmentR fragment, BaseActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    static final void onGetErrorMessage_aroundBody2(WishListFragmentR$4 wishListFragmentR4, Throwable throwable, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR4, throwable, joinPoint};
            AroundClosure closure = new WishListFragmentR$4$AjcClosure1(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onGetErrorMessage(Object throwable) {
        try {
            // The cast works like the one in onComplete(Object): a wrong type is reported, not
            // thrown.
            onGetErrorMessage((Throwable) throwable);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("onGetErrorMessage", exception);
        }
    }

    public void onComplete(FavoriteItemHolder itemHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, itemHolder);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, itemHolder, joinPoint};
            AroundClosure closure = new WishListFragmentR$4$AjcClosure7(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void onComplete_aroundBody4(WishListFragmentR$4 wishListFragmentR4, FavoriteItemHolder favoriteItemHolder, JoinPoint joinPoint) {
        // A null result is ignored. Nothing is stored or redrawn, so the fragment keeps its
        // previous holder.
        if (favoriteItemHolder != null) {
            try {
                // The holder is stored before the redraw because later error callbacks, the scroll
                // listener's paging by id and the page appends all read this field.
                wishListFragmentR4.fragment.favoriteItemHolder = favoriteItemHolder;
                WishListFragmentR.access$200(wishListFragmentR4.fragment, favoriteItemHolder, false, null);
            }
            catch (Exception exception) {
                HandleExceptionUtils.handleException("onComplete", exception);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast to T is not checked, so checked exceptions pass through
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
