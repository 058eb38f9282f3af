/*
 * AspectJ around-closure for a second appendShareLink join point, forwarding the stored state to
 * appendShareLink_aroundBody216.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure217 extends AroundClosure {
    public WishListFragmentR$AjcClosure217(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unlike the closures that return null, this run passes the body's return value back.
        return WishListFragmentR.appendShareLink_aroundBody216((WishListFragmentR) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
