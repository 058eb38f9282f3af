/*
 * Holds a deferred call to getSwipeLayoutResourceIdBody for CrashHandleAspect; the position
 * arrives boxed in state[1] and the int result leaves boxed.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GridProductListRecyclerAdapter$GetSwipeLayoutResourceIdClosure extends AroundClosure {
    public GridProductListRecyclerAdapter$GetSwipeLayoutResourceIdClosure(Object[] args) {
        super(args);
    }
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Boxing is needed because run returns Object; getSwipeLayoutResourceId unboxes the value
        // again.
        return Conversions.intObject(GridProductListRecyclerAdapter.getSwipeLayoutResourceIdBody((GridProductListRecyclerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
