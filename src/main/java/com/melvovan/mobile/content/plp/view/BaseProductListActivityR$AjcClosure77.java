/*
 * Proceeds into the find-sort-filter-model body, which takes no activity instance, so its state
 * starts with the int key.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure77 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // No slot is cast to the activity: slot 0 is unboxed to int and slot 1 is the join point,
        // so state must be laid out in exactly that order.
        return BaseProductListActivityR.findSortFilterModel_aroundBody76(Conversions.intValue(this.state[0]), (JoinPoint) this.state[1]);
    }
}
