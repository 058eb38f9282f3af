/*
 * Continues into the advised getCardTypeDisplayName body: run casts state slot 0 to PaymentMethod
 * and slot 1 to JoinPoint, returning the body's result unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getCardTypeDisplayName_aroundBody8(paymentMethod, joinPoint)
    }
}
