/*
 * Unpacks the activity, its saved-state Bundle and the join point from the state array and runs
 * onCreate_aroundBody0 with them when its around advice proceeds, returning null.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlipayPaymentActivity$AjcClosure1 extends AroundClosure {
    public AlipayPaymentActivity$AjcClosure1(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        AlipayPaymentActivity.onCreate_aroundBody0((AlipayPaymentActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
