/*
 * Unpacks the handler, the received Message and the join point from the state array, in that
 * order, and calls handleMessageBody with them when CrashHandleAspect proceeds, returning null.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import android.os.Message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class AlipayPaymentActivity$2$AjcClosure1 extends AroundClosure {
    public AlipayPaymentActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        Object[] state = this.state;
        AlipayPaymentActivity$2.handleMessageBody((AlipayPaymentActivity$2) state[0], (Message) state[1], (JoinPoint) state[2]);
        return null;
    }
}
