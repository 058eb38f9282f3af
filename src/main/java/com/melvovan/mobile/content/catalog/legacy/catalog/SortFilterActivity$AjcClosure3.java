/*
 * Replays the captured selectedFilterContainsId_aroundBody2 call when an around advice proceeds,
 * and boxes its boolean result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure3 extends AroundClosure {
    public SortFilterActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // Arguments come from the state array filled by the constructor, not from run's parameter,
        // in the order activity, Set, String, join point.
        return Conversions.booleanObject(SortFilterActivity.selectedFilterContainsId_aroundBody2((SortFilterActivity) state[0], (java.util.Set) state[1], (java.lang.String) state[2], (JoinPoint) state[3]));
    }
}
