/*
 * Resumes the advised getExpYear body for around advice, taking the PaymentMethod from state slot
 * 0 and the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getExpYear_aroundBody14(paymentMethod, joinPoint)
    }
}
