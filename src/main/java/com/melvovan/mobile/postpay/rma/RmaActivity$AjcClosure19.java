/*
 * Lets the aspect run the boolean setResult body. state[1] holds the flag boxed as a Boolean, and
 * Conversions.booleanValue unboxes it before the call; returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$AjcClosure19 extends AroundClosure {
    public RmaActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity.setResult_aroundBody18((RmaActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
