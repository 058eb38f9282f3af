/*
 * Replays the captured getRating_aroundBody76 call when an around advice proceeds, and hands back
 * its result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure77 extends AroundClosure {
    public SortFilterActivity$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, so Conversions.intObject boxes it to fit run's Object
        // return type.
        return Conversions.intObject(SortFilterActivity.getRating_aroundBody76((SortFilterActivity) state[0], (JoinPoint) state[1]));
    }
}
