/*
 * Lets the aspect run getCount's body and boxes the page count so run can return it as an Object;
 * the count is always 4 because NUM_ITEMS is never reassigned.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$RmaPagerAdapter$AjcClosure5 extends AroundClosure {
    public RmaActivity$RmaPagerAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(RmaActivity.RmaPagerAdapter.getCount_aroundBody4((RmaActivity.RmaPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
