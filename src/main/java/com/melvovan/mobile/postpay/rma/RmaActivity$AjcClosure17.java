/*
 * Lets the aspect run getRegion's body. The int region is boxed with Conversions.intObject because
 * run must return an Object, and the getRegion wrapper unboxes it again.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$AjcClosure17 extends AroundClosure {
    public RmaActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(RmaActivity.getRegion_aroundBody16((RmaActivity) state[0], (JoinPoint) state[1]));
    }
}
