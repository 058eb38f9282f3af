/*
 * Replays the mPaymentMethodsAdapter setter body, handing it the captured fragment and
 * PaymentMethodsAdapter when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure5`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.setMPaymentMethodsAdapter_aroundBody4(state[0] as PaymentMethodsFragment, state[1] as PaymentMethodsAdapter, state[2] as JoinPoint)
        // Nothing is returned from the setter body, so run yields null.
        return null
    }
}
