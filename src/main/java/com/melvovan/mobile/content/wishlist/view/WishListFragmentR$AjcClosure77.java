/*
 * Lets AspectJ around advice call WishListFragmentR.addToCompare_aroundBody76 later, with the
 * arguments captured in the constructor's state array.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure77 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each slot is cast to the parameter type at its position, and run returns null.
        WishListFragmentR.addToCompare_aroundBody76(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (android.view.View) state[1],
                (org.aspectj.lang.JoinPoint) state[2]
        );
        return null;
    }
}
