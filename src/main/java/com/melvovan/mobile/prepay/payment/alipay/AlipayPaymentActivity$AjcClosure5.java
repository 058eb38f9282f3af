/*
 * Unpacks the activity and join point from the state array and runs onStart_aroundBody4 when its
 * around advice proceeds; it returns null because the body returns nothing.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayPaymentActivity$AjcClosure5 extends AroundClosure {
    public AlipayPaymentActivity$AjcClosure5(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        AlipayPaymentActivity.onStart_aroundBody4((AlipayPaymentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
