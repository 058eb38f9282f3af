/*
 * Resumes the openFolder body for AspectJ around advice by calling
 * WishListFragmentR.openFolder_aroundBody182 with the fragment and join point kept in state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure183 extends AroundClosure {
    public WishListFragmentR$AjcClosure183(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.openFolder_aroundBody182((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
