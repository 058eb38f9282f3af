/*
 * Lets the aspect run the adapter's getItem body. It unboxes the position from the construction
 * array and returns the new fragment for that page, or null for a position outside 0 to 3.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$RmaPagerAdapter$AjcClosure1 extends AroundClosure {
    public RmaActivity$RmaPagerAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return RmaActivity.RmaPagerAdapter.getItem_aroundBody0((RmaActivity.RmaPagerAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
