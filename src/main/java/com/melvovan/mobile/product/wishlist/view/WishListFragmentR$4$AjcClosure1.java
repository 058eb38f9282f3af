/*
 * Holds a WishListFragmentR$4 observer, a Throwable and a join point, and when run passes them to
 * onGetErrorMessage_aroundBody0, returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$4$AjcClosure1 extends AroundClosure {

    public WishListFragmentR$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the order the caller packed into the state array.
        WishListFragmentR$4.onGetErrorMessage_aroundBody0((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$4) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
