/*
 * Lets around advice proceed into component4's body by casting state slot 0 to PaymentMethod and
 * slot 1 to JoinPoint, then delegating.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.component4_aroundBody32(paymentMethod, joinPoint)
    }
}
