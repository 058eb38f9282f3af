/*
 * Resumes the showEmptyFolder body for AspectJ around advice by calling
 * showEmptyFolder_aroundBody234 with the fragment and join point kept in state, then returning
 * null.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure235 extends AroundClosure {
    public WishListFragmentR$AjcClosure235(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.showEmptyFolder_aroundBody234((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
