/*
 * Lets around advice proceed into the component2 body, unpacking the PaymentMethod from state slot
 * 0 and the join point from slot 1.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.component2_aroundBody28(paymentMethod, joinPoint)
    }
}
