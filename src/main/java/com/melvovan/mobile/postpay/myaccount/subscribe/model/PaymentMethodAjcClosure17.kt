/*
 * Lets around advice proceed into getImgUrl's body: run casts the two state slots to target and
 * join point and returns whatever that body returns.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getImgUrl_aroundBody16(paymentMethod, joinPoint)
    }
}
