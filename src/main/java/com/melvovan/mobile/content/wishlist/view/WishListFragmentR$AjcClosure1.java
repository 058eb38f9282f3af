/*
 * An around closure for the static newInstance. It unboxes the Boolean in state slot 0 with
 * Conversions.booleanValue and returns the body's result to the advice.
 */
package com.melvovan.mobile.content.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.newInstance_aroundBody0(Conversions.booleanValue(state[0]), (JoinPoint) state[1]);
    }
}
