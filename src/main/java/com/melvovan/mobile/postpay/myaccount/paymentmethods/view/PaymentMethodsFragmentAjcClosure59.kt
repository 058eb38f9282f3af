/*
 * Replays showError through the access$showError_aroundBody58 entry, with the fragment and two
 * flags from state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure59`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Both flags are stored boxed, so Conversions.booleanValue unboxes them in their stored
        // order.
        PaymentMethodsFragment.`access$showError_aroundBody58`(state[0] as PaymentMethodsFragment, Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
