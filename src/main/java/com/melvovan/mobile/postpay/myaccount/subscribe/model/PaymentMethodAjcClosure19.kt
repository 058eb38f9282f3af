/*
 * Continues into the advised getImgUrlNew body: state slot 0 holds the PaymentMethod and slot 1
 * the JoinPoint, and both are passed straight through.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getImgUrlNew_aroundBody18(paymentMethod, joinPoint)
    }
}
