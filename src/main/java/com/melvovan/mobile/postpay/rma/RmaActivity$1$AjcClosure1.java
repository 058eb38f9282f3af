/*
 * Lets the aspect run the page listener's onPageScrolled body. run reads the array captured at
 * construction (listener, position, offset, pixel offset, join point), unboxes the numbers with
 * Conversions and returns null for the void method.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RmaActivity$1$AjcClosure1 extends AroundClosure {
    public RmaActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RmaActivity$1.onPageScrolled_aroundBody0((RmaActivity$1) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
