/*
 * Holds the fragment, View, String and cart Module so AspectJ around advice can run
 * WishListFragmentR.addToCart_aroundBody80 when proceeding.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure81 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are read in order, with the JoinPoint last at index 4; the args parameter is
        // unused.
        WishListFragmentR.addToCart_aroundBody80(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (java.lang.String) state[2],
                (com.melvovan.mobile.prepay.cart.Module) state[3],
                (org.aspectj.lang.JoinPoint) state[4]
        );
        return null;
    }
}
