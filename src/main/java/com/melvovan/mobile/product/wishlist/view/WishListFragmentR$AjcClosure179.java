/*
 * Resumes the shareList body for AspectJ around advice, passing stored state slot 0 (fragment) and
 * slot 1 (join point) to shareList_aroundBody178.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure179 extends AroundClosure {
    public WishListFragmentR$AjcClosure179(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.shareList_aroundBody178((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
