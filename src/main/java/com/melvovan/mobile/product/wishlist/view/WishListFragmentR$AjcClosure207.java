/*
 * Resumes the deactivateEditButtons body for AspectJ around advice, passing stored slot 0
 * (fragment) and slot 1 (join point) to deactivateEditButtons_aroundBody206.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure207 extends AroundClosure {
    public WishListFragmentR$AjcClosure207(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.deactivateEditButtons_aroundBody206((WishListFragmentR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
