/*
 * AspectJ around-closure that, when run, calls WishListFragmentR.addListToCart_aroundBody176 using
 * state slot 0 as the fragment and slot 1 as the join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure177 extends AroundClosure {
    public WishListFragmentR$AjcClosure177(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.addListToCart_aroundBody176((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
