/*
 * Unpacks the Runnable and its join point from the state array and calls runBody with them when
 * CrashHandleAspect proceeds; it returns null because run returns nothing.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AlipayPaymentActivity$1$AjcClosure1 extends AroundClosure {
    public AlipayPaymentActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        AlipayPaymentActivity$1.runBody((AlipayPaymentActivity$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
