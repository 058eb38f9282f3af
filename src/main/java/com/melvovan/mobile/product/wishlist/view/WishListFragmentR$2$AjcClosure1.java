/*
 * Holds the observer, the String result and the join point from
 * WishListFragmentR$2.onComplete_aroundBody2 and, when run, passes them to onComplete_aroundBody0.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$2$AjcClosure1 extends AroundClosure {

    public WishListFragmentR$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array built in onComplete_aroundBody2.
        WishListFragmentR$2.onComplete_aroundBody0((com.melvovan.mobile.product.wishlist.view.WishListFragmentR$2) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
