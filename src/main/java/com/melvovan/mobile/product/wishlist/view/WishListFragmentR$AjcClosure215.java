/*
 * Resumes the appendShareLink body for AspectJ around advice, calling
 * appendShareLink_aroundBody214 with the stored fragment, String and join point.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure215 extends AroundClosure {
    public WishListFragmentR$AjcClosure215(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The body's result is returned to the advice as is.
        return WishListFragmentR.appendShareLink_aroundBody214((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
