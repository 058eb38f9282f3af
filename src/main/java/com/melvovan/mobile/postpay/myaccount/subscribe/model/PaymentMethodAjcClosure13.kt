/*
 * Continues into the advised getExpMonth body: run casts state slot 0 to PaymentMethod and slot 1
 * to JoinPoint, and returns that body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getExpMonth_aroundBody12(paymentMethod, joinPoint)
    }
}
