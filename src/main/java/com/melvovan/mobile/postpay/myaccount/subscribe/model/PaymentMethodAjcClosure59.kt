/*
 * Resumes the advised hashCode body, taking the PaymentMethod and join point from state slots 0
 * and 1 and delegating.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethod$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        // run returns Any?, so the primitive hash code is boxed before it is returned.
        return Conversions.intObject(PaymentMethod.hashCode_aroundBody58(paymentMethod, joinPoint))
    }
}
