/*
 * Lifecycle observer that appends a further page of wishlist items to the fragment's current
 * holder and redraws the list. The public onComplete goes through CrashHandleAspect's
 * product-module interception via AjcClosure3. When that interception proceeds,
 * onComplete_aroundBody2 wraps the call in legacy-module interception via AjcClosure1. That
 * closure finally runs onComplete_aroundBody0, which does the work. The fragment's
 * favoriteItemHolder must already be set by the first-page load, because the append reads its item
 * list.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$5 extends BaseAndroidLifecycleObserver {
    /**
     * Owning fragment; its favoriteItemHolder accumulates every page appended here.
     */
    final WishListFragmentR fragment;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        WishListFragmentR$5.ajc$preClinit();
    }

    WishListFragmentR$5(WishListFragmentR fragment, BaseActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    static final void onComplete_aroundBody0(WishListFragmentR$5 wishListFragmentR5, UgcFavoriteItems ugcFavoriteItems, JoinPoint joinPoint) {
        // A null page is dropped entirely, with no append and no redraw.
        if (ugcFavoriteItems != null) {
            try {
                // The append is skipped when either list is null. For example, holding 20 items
                // and receiving 10 gives 30 in the holder, and the 10 new items are also passed
                // on.
                if (wishListFragmentR5.fragment.favoriteItemHolder.getItems() != null && ugcFavoriteItems.getItems() != null) {
                    wishListFragmentR5.fragment.favoriteItemHolder.getItems().addAll(ugcFavoriteItems.getItems());
                }
                // The redraw still runs when the append was skipped, and its last argument is the
                // new page's items, which may be null.
                WishListFragmentR.access$200(wishListFragmentR5.fragment, wishListFragmentR5.fragment.favoriteItemHolder, false, ugcFavoriteItems.getItems());
            }
            catch (Exception exception) {
                // Exceptions from the append or the redraw are reported and not rethrown to the
                // observer's caller.
                HandleExceptionUtils.handleException("onComplete", exception);
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$5", "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "ugcFavoriteItems", "", "void"), 221);
    }

    @Override
    public void onComplete(Object ugcFavoriteItems) {
        try {
            // A wrong argument type gives a ClassCastException, which the catch reports.
            onComplete((UgcFavoriteItems) ugcFavoriteItems);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("onComplete", exception);
        }
    }

    static final void onComplete_aroundBody2(WishListFragmentR$5 wishListFragmentR5, UgcFavoriteItems ugcFavoriteItems, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {wishListFragmentR5, ugcFavoriteItems, joinPoint};
            AroundClosure closure = new WishListFragmentR$5$AjcClosure1(state);
            // The flag is handed to the library as is; the closure must be unlinked on every exit.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                // Unlinks before rethrowing so a failing aspect does not leave this closure on the
                // stack.
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the aspect escape unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    public void onComplete(UgcFavoriteItems ugcFavoriteItems) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, ugcFavoriteItems);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The state order must match the indexes AjcClosure3 reads: observer, page, join
            // point.
            Object[] state = {this, ugcFavoriteItems, joinPoint};
            AroundClosure closure = new WishListFragmentR$5$AjcClosure3(state);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable is thrown as is, and the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
