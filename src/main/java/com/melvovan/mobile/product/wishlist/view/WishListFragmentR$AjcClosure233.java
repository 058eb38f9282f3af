/*
 * AspectJ around-closure for another hideEmptyList join point, whose run calls
 * hideEmptyList_aroundBody232 with the stored fragment and join point and returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure233 extends AroundClosure {
    public WishListFragmentR$AjcClosure233(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.hideEmptyList_aroundBody232((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
