/*
 * Lets around advice proceed into the getCardNb body: state slot 0 supplies the PaymentMethod,
 * slot 1 the JoinPoint, and the body's result is returned.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getCardNb_aroundBody4(paymentMethod, joinPoint)
    }
}
