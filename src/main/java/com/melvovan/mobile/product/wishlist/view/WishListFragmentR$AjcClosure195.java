/*
 * Resumes the showErrorMessage body for AspectJ around advice, calling
 * showErrorMessage_aroundBody194 with the stored fragment, two Strings and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure195 extends AroundClosure {
    public WishListFragmentR$AjcClosure195(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 and 2 are passed in their stored order.
        WishListFragmentR.showErrorMessage_aroundBody194((WishListFragmentR) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
