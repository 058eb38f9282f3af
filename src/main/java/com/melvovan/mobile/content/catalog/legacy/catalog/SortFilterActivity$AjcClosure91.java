/*
 * AspectJ around closure that lets advice proceed into the body of SortFilterActivity's
 * price-filter list method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure91 extends AroundClosure {
    public SortFilterActivity$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target and join point are read from the captured state, not from the run arguments.
        return SortFilterActivity.getPriceFilterList_aroundBody90((SortFilterActivity) state[0], (JoinPoint) state[1]);
    }
}
