/*
 * Unpacks the activity and join point from the state array and runs onStop_aroundBody6 when its
 * around advice proceeds; it returns null because the body returns nothing.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayPaymentActivity$AjcClosure7 extends AroundClosure {
    public AlipayPaymentActivity$AjcClosure7(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        AlipayPaymentActivity.onStop_aroundBody6((AlipayPaymentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
