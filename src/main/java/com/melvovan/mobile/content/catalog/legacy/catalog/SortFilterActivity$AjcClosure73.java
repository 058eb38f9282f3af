/*
 * Replays the captured setMaxPrice_aroundBody72 call when an around advice proceeds, and returns
 * null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure73 extends AroundClosure {
    public SortFilterActivity$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The int argument sits boxed at index 1, so Conversions.intValue unboxes it before the
        // call.
        SortFilterActivity.setMaxPrice_aroundBody72((SortFilterActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
