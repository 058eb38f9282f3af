/*
 * AspectJ around-closure for another activateEditButtons join point, whose run ignores its
 * argument, calls activateEditButtons_aroundBody204 and then returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure205 extends AroundClosure {
    public WishListFragmentR$AjcClosure205(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.activateEditButtons_aroundBody204((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
