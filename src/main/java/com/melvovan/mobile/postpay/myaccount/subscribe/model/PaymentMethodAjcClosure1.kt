/*
 * Lets AspectJ around advice continue into the wrapped getBillAddrID body: run casts state slot 0
 * to the PaymentMethod and slot 1 to the join point, then passes both on.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethod$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val paymentMethod = this.state[0] as PaymentMethod
        val joinPoint = this.state[1] as JoinPoint
        return PaymentMethod.getBillAddrID_aroundBody0(paymentMethod, joinPoint)
    }
}
