/*
 * Closure that calls WishListFragmentR.newInstance_aroundBody0 and returns its result to the
 * aspect, unlike the void closures.
 */
package com.melvovan.mobile.product.wishlist.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListFragmentR$AjcClosure1 extends AroundClosure {
    public WishListFragmentR$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds a boxed boolean and the join point; Conversions.booleanValue unboxes the
        // first, and no instance is needed for this static call.
        return WishListFragmentR.newInstance_aroundBody0(Conversions.booleanValue(state[0]), (JoinPoint) state[1]);
    }
}
