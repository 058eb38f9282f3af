/*
 * Resumes the advised isDefault body: run unpacks the PaymentMethod and join point from state
 * slots 0 and 1 and returns the body's result as is.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.isDefault_aroundBody20(paymentMethod, joinPoint)
    }
}
