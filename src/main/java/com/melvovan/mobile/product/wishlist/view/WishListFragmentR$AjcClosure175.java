/*
 * Resumes the addListToCart body for AspectJ around advice by calling
 * WishListFragmentR.addListToCart_aroundBody174 with the stored fragment and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure175 extends AroundClosure {
    public WishListFragmentR$AjcClosure175(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        WishListFragmentR.addListToCart_aroundBody174((WishListFragmentR) state[0], (JoinPoint) state[1]);
        // The body's result is not passed back, so run returns null here.
        return null;
    }
}
