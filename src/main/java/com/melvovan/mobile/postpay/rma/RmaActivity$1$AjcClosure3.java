/*
 * Lets the aspect run the page listener's onPageSelected body, unpacking the listener, the boxed
 * position and the join point from the construction array in that order, and returns null.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$1$AjcClosure3 extends AroundClosure {
    public RmaActivity$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity$1.onPageSelected_aroundBody2((RmaActivity$1) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
