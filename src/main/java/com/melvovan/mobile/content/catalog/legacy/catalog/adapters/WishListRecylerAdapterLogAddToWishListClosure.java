/*
 * Around-closure that forwards the aspect's call to logAddToWishListEventImpl.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WishListRecylerAdapterLogAddToWishListClosure extends AroundClosure {

    public WishListRecylerAdapterLogAddToWishListClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads the adapter, boxed flag and join point from state indices 0 to 2, ignoring args, and
     * returns null for the void target.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        WishListRecylerAdapter.logAddToWishListEventImpl((WishListRecylerAdapter)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
