/*
 * Holds a deferred call to logAddToWishListEventBody for CrashHandleAspect, reading the adapter,
 * one boxed flag and the join point from state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GridProductListRecyclerAdapter$LogAddToWishListEventClosure extends AroundClosure {
    public GridProductListRecyclerAdapter$LogAddToWishListEventClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed to the isFromOverflow flag.
        GridProductListRecyclerAdapter.logAddToWishListEventBody((GridProductListRecyclerAdapter) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
