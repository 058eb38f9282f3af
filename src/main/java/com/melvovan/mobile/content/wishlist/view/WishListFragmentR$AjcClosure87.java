/*
 * Wraps WishListFragmentR.openFolder_aroundBody86 so AspectJ around advice can invoke it with the
 * captured fragment and JoinPoint.
 */
package com.melvovan.mobile.content.wishlist.view;

public class WishListFragmentR$AjcClosure87 extends org.aspectj.runtime.internal.AroundClosure {
    public WishListFragmentR$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array with fewer than two slots throws ArrayIndexOutOfBoundsException here.
        WishListFragmentR.openFolder_aroundBody86(
                (com.melvovan.mobile.content.wishlist.view.WishListFragmentR) state[0],
                (org.aspectj.lang.JoinPoint) state[1]
        );
        return null;
    }
}
