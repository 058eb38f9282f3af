/*
 * Resumes the showEmptyList body for AspectJ around advice by calling showEmptyList_aroundBody226
 * with the fragment and join point from the state array.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure227 extends AroundClosure {
    public WishListFragmentR$AjcClosure227(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showEmptyList_aroundBody226((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
