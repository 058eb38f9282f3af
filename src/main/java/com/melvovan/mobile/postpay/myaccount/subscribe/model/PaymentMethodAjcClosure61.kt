/*
 * Resumes the advised equals body: run reads the PaymentMethod from slot 0, the compared object
 * from slot 1 and the join point from slot 2.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethod$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        // The compared object stays uncast, so null or any type reaches equals unchanged.
        val other = this.state[1]
        val joinPoint = this.state[2] as JoinPoint
        // The primitive boolean result is boxed because run returns Any?.
        return Conversions.booleanObject(PaymentMethod.equals_aroundBody60(paymentMethod, other, joinPoint))
    }
}
