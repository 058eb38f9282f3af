/*
 * Resumes the wrapped getCcID body for AspectJ around advice: run reads the PaymentMethod from
 * state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getCcID_aroundBody10(paymentMethod, joinPoint)
    }
}
