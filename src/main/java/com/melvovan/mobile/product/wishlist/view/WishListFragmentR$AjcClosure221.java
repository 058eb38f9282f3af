/*
 * AspectJ around-closure for another showProductList join point, whose run ignores its argument,
 * calls showProductList_aroundBody220 with the stored fragment and join point, and returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure221 extends AroundClosure {
    public WishListFragmentR$AjcClosure221(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showProductList_aroundBody220((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
