/*
 * AspectJ around-closure for a second hideProductList join point, calling
 * hideProductList_aroundBody224 with the stored fragment and join point and returning null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure225 extends AroundClosure {
    public WishListFragmentR$AjcClosure225(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.hideProductList_aroundBody224((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
