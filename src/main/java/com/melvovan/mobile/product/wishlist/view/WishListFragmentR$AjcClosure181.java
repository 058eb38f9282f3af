/*
 * AspectJ around-closure for another shareList join point, whose run ignores its argument and
 * calls shareList_aroundBody180 with the stored fragment and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure181 extends AroundClosure {
    public WishListFragmentR$AjcClosure181(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.shareList_aroundBody180((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
