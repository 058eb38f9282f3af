/*
 * Scroll listener that requests the next page of the current favorite list once the list can no
 * longer scroll down. Each scroll-state change is boxed into an Object array with its join point
 * and routed through CrashHandleAspect. The closure unboxes the state and calls
 * onScrollStateChanged_aroundBody0, which first runs the superclass handler and then checks
 * whether to page.
 */
package com.melvovan.mobile.content.wishlist.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$6
extends RecyclerView.OnScrollListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$6.ajc$preClinit();
    }

    WishListFragmentR$6(WishListFragmentR wishListFragmentR) {
        this.fragment = wishListFragmentR;
        super();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$6.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$6", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 357);
    }

    static final void onScrollStateChanged_aroundBody0(WishListFragmentR$6 listener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        // The body is static, so it reaches RecyclerView.OnScrollListener's own handler through
        // superOnScrollStateChanged.
        listener.superOnScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false at the bottom edge, and a holder without an id skips
        // paging. Each state change at the bottom repeats the request, so getNextPage can receive
        // the same id more than once.
        if (!recyclerView.canScrollVertically(1) && listener.fragment.favoriteItemHolder.getId() != null) {
            listener.fragment.wishListViewModel.getValue().getNextPage(listener.fragment.favoriteItemHolder.getId());
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            // newState is boxed with Conversions.intObject, both for the closure state and for the
            // join point's arguments.
            Object[] args = new Object[]{this, recyclerView, Conversions.intObject(newState), Factory.makeJP(ajc$tjp_0, this, this, recyclerView, Conversions.intObject(newState))};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation.
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
