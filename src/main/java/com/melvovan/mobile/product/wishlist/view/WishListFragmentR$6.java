/*
 * Scroll listener for the wishlist RecyclerView that asks the fragment's view model for the next
 * page once the list cannot scroll further down. The override sends the call through
 * CrashHandleAspect's product-module interception via AjcClosure3. When that interception
 * proceeds, onScrollStateChanged_aroundBody2 adds legacy-module interception via AjcClosure1. That
 * closure finally runs onScrollStateChanged_aroundBody0. The int scroll state is boxed with
 * Conversions.intObject for the state arrays and unboxed again in the closures.
 */
package com.melvovan.mobile.product.wishlist.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$6 extends RecyclerView.OnScrollListener {
    /**
     * Owning fragment; its favoriteItemHolder id selects which list to page and its
     * wishListViewModel serves the request.
     */
    final WishListFragmentR fragment;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        WishListFragmentR$6.ajc$preClinit();
    }

    WishListFragmentR$6(WishListFragmentR fragment) {
        this.fragment = fragment;
    }

    static final void onScrollStateChanged_aroundBody0(WishListFragmentR$6 wishListFragmentR6, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        try {
            // The base listener's handling runs first, through a helper, because a static method
            // cannot call super.
            wishListFragmentR6.superOnScrollStateChanged(recyclerView, newState);
            // Reached the bottom of the list: load the next page.
            if (!recyclerView.canScrollVertically(1) && wishListFragmentR6.fragment.favoriteItemHolder.getId() != null) {
                // The check runs on every scroll state change, so each change while the list is at
                // the bottom issues another call. With no holder id, no page is requested.
                wishListFragmentR6.fragment.wishListViewModel.getValue().getNextPage(wishListFragmentR6.fragment.favoriteItemHolder.getId());
            }
        }
        catch (Exception exception) {
            // Exceptions, for example from reading the holder or the view model, are reported and
            // do not reach RecyclerView's dispatch.
            HandleExceptionUtils.handleException("onScrollStateChanged", exception);
        }
    }

    static final void onScrollStateChanged_aroundBody2(WishListFragmentR$6 wishListFragmentR6, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The boxed newState sits at index 2, where the closure unboxes it; the order must
            // match what AjcClosure1 reads.
            Object[] state = {wishListFragmentR6, recyclerView, Conversions.intObject(newState), joinPoint};
            AroundClosure closure = new WishListFragmentR$6$AjcClosure1(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable thrown) {
                // Unlinked before rethrowing so the closure stack stays balanced when the aspect
                // fails.
                closure.unlink();
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.melvovan.mobile.product.wishlist.view.WishListFragmentR$6", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 349);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            // The join point gets its own boxed copy of newState in addition to the one in the
            // state array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, recyclerView, Conversions.intObject(newState));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            AroundClosure closure = new WishListFragmentR$6$AjcClosure3(state);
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
            // Lets checked throwables from the aspect leave this undeclared override unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the original throwable propagates; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }

    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Gives the static handler access to RecyclerView.OnScrollListener's own
        // onScrollStateChanged.
        super.onScrollStateChanged(recyclerView, newState);
    }
}
