/*
 * Resumes the hideProductList body for AspectJ around advice, passing state slot 0 (fragment) and
 * slot 1 (join point) to hideProductList_aroundBody222.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure223 extends AroundClosure {
    public WishListFragmentR$AjcClosure223(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.hideProductList_aroundBody222((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
