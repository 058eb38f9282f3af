/*
 * Resumes the advised component3 body: state slot 0 supplies the PaymentMethod and slot 1 the
 * JoinPoint, and both go straight to the body.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.component3_aroundBody30(paymentMethod, joinPoint)
    }
}
