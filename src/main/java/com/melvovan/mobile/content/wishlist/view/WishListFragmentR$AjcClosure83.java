/*
 * Defers WishListFragmentR.addListToCart_aroundBody82 for AspectJ around advice, taking the
 * fragment and JoinPoint from captured state.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure83 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the fragment and slot 1 the JoinPoint; run returns null.
        WishListFragmentR.addListToCart_aroundBody82(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
