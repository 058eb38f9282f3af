/*
 * An AspectJ AroundClosure that calls CheckoutService.getApiService_aroundBody2 with the service
 * and JoinPoint from its state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CheckoutService$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CheckoutService.getApiService_aroundBody2(`state`[0] as CheckoutService, `state`[1] as JoinPoint)
    }
}
