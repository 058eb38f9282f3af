/*
 * Click listener that forwards any click to the fragment's onSwapButtonClicked, always passing the
 * fragment's listSwapButton rather than the clicked view. The click goes through CrashHandleAspect
 * using WishListFragmentR$7$AjcClosure1, which calls the static onClick_aroundBody0 with the
 * stored listener and view.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.view.View;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WishListFragmentR$7
implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final WishListFragmentR fragment;

    static {
        WishListFragmentR$7.ajc$preClinit();
    }

    WishListFragmentR$7(WishListFragmentR wishListFragmentR) {
        this.fragment = wishListFragmentR;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WishListFragmentR.java", WishListFragmentR$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.content.wishlist.view.WishListFragmentR$7", "android.view.View", "v", "", "void"), 385);
    }

    static final void onClick_aroundBody0(WishListFragmentR$7 listener, View view, JoinPoint joinPoint) {
        // The view argument is never used, so the listener behaves the same whichever view it is
        // attached to.
        listener.fragment.onSwapButtonClicked(listener.fragment.listSwapButton);
    }

    @Override
    public void onClick(View view) {
        try {
            Object[] args = new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)};
            CrashHandleAspect.aspectOf().interceptTryAndCatch(new WishListFragmentR$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
}
