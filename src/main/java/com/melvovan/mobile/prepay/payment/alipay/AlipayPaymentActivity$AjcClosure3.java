/*
 * Unpacks the activity and join point from the state array and returns the result of
 * access$000_aroundBody2, so the around advice can hand back what access$000 yields.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayPaymentActivity$AjcClosure3 extends AroundClosure {
    public AlipayPaymentActivity$AjcClosure3(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        return AlipayPaymentActivity.access$000_aroundBody2((AlipayPaymentActivity) state[0], (JoinPoint) state[1]);
    }
}
