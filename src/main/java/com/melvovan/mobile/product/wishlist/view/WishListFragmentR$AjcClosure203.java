/*
 * Resumes the activateEditButtons body for AspectJ around advice by calling
 * activateEditButtons_aroundBody202 with the fragment and join point from state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure203 extends AroundClosure {
    public WishListFragmentR$AjcClosure203(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.activateEditButtons_aroundBody202((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
