/*
 * Resumes the advised component9 body by casting state slot 0 to PaymentMethod and slot 1 to
 * JoinPoint and returning that body's result.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.component9_aroundBody42(paymentMethod, joinPoint)
    }
}
