/*
 * Resumes the showProductList body for AspectJ around advice by calling
 * showProductList_aroundBody218 with the fragment and join point held in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure219 extends AroundClosure {
    public WishListFragmentR$AjcClosure219(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showProductList_aroundBody218((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
