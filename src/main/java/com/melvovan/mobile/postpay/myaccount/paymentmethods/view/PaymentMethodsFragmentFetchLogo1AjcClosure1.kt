/*
 * Bridges the aspect back into the fetchLogo lambda: run reads the lambda and join point from
 * state and calls invoke_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$fetchLogo$1$AjcClosure1`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        `PaymentMethodsFragment$fetchLogo$1`.invoke_aroundBody0(state[0] as `PaymentMethodsFragment$fetchLogo$1`, state[1] as JoinPoint)
        // The lambda body returns nothing, so run returns null.
        return null
    }
}
