/*
 * Continues into the advised component8 body: state slot 0 holds the PaymentMethod and slot 1 the
 * JoinPoint, which are passed through unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure41`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.component8_aroundBody40(paymentMethod, joinPoint)
    }
}
