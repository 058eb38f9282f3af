/*
 * AspectJ around-closure for another showEmptyList join point, whose run forwards the stored
 * fragment and join point to showEmptyList_aroundBody228 and returns null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure229 extends AroundClosure {
    public WishListFragmentR$AjcClosure229(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showEmptyList_aroundBody228((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
