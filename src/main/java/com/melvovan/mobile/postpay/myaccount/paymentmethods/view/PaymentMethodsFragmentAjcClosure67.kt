/*
 * Replays the fragment's onDestroyView body with the captured fragment and join point when advice
 * calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PaymentMethodsFragment$AjcClosure67`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        PaymentMethodsFragment.onDestroyView_aroundBody66(state[0] as PaymentMethodsFragment, state[1] as JoinPoint)
        // The body returns nothing, so run returns null.
        return null
    }
}
