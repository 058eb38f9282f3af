/*
 * AspectJ around-closure for a second deactivateEditButtons join point, calling
 * deactivateEditButtons_aroundBody208 with the stored fragment and join point and returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure209 extends AroundClosure {
    public WishListFragmentR$AjcClosure209(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.deactivateEditButtons_aroundBody208((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
