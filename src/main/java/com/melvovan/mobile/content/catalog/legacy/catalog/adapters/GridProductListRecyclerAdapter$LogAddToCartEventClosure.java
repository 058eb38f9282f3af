/*
 * Holds a deferred call to logAddToCartEventBody for CrashHandleAspect. The state holds the
 * adapter, two boxed flags, the product id and the join point, in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GridProductListRecyclerAdapter$LogAddToCartEventClosure extends AroundClosure {
    public GridProductListRecyclerAdapter$LogAddToCartEventClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        GridProductListRecyclerAdapter.logAddToCartEventBody((GridProductListRecyclerAdapter) state[0], Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]);
        // The body returns void, so run reports null as its result.
        return null;
    }
}
