/*
 * Replays the captured displaySelectedSpecialtyFilters_aroundBody58 call when an around advice
 * proceeds, and returns null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure59 extends AroundClosure {
    public SortFilterActivity$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // State holds only the activity and the join point.
        SortFilterActivity.displaySelectedSpecialtyFilters_aroundBody58((SortFilterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
