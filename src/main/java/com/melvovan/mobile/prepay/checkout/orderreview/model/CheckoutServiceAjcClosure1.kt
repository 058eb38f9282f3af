/*
 * An AspectJ AroundClosure that casts its state to CheckoutService, orderNumber, orderTotal and
 * JoinPoint and calls getAlipayPaymentQuery_aroundBody0 with them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CheckoutService$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CheckoutService.getAlipayPaymentQuery_aroundBody0(`state`[0] as CheckoutService, `state`[1] as String, `state`[2] as String, `state`[3] as JoinPoint)
    }
}
