/*
 * Around-closure that the crash-handling aspect runs in place of logAddToCartEvent's body,
 * forwarding to logAddToCartEventImpl.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListRecylerAdapterLogAddToCartClosure extends AroundClosure {

    public WishListRecylerAdapterLogAddToCartClosure(Object[] state) {
        super(state);
    }

    /**
     * args is ignored; every value comes from the state array at indices 0 to 4, and null is
     * returned because the target is void.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        WishListRecylerAdapter.logAddToCartEventImpl((WishListRecylerAdapter)state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), (String)state[3], (JoinPoint)state[4]);
        return null;
    }
}
