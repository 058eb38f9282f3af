/*
 * AspectJ around closure that lets advice proceed into the body of SortFilterActivity's weight
 * list method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure95 extends AroundClosure {
    public SortFilterActivity$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns whatever the body returns, and the args array passed to run goes unused.
        return SortFilterActivity.getWeightList_aroundBody94((SortFilterActivity) state[0], (JoinPoint) state[1]);
    }
}
