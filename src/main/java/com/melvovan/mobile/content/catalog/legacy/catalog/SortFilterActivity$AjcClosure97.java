/*
 * AspectJ around closure that lets advice proceed into the body of SortFilterActivity's
 * shipping-saver list method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure97 extends AroundClosure {
    public SortFilterActivity$AjcClosure97(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target activity comes from state[0] and the JoinPoint from state[1], and run's own
        // arguments are not read.
        return SortFilterActivity.getShippingSaverList_aroundBody96((SortFilterActivity) state[0], (JoinPoint) state[1]);
    }
}
