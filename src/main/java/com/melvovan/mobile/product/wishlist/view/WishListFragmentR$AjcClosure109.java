/*
 * Closure that runs WishListFragmentR.updateGridLinear_aroundBody108 with the fragment, a Boolean
 * and the join point taken from state.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure109 extends AroundClosure {
    public WishListFragmentR$AjcClosure109(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Boolean in state[1] is passed boxed, not unboxed through Conversions as in
        // WishListFragmentR$AjcClosure1, so a null stays null here.
        WishListFragmentR.updateGridLinear_aroundBody108((WishListFragmentR) state[0], (Boolean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
