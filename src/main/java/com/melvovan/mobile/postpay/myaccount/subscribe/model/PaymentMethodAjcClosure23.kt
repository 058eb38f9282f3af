/*
 * Lets around advice proceed into getNickName's body, casting state slot 0 to PaymentMethod and
 * slot 1 to JoinPoint before delegating.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getNickName_aroundBody22(paymentMethod, joinPoint)
    }
}
