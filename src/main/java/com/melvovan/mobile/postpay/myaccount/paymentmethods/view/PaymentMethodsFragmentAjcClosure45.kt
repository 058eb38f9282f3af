/*
 * Replays showError on the captured fragment with its two captured flags when advice calls run.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure45`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Conversions.booleanValue unboxes slots 1 and 2, because state stores the flags as
        // objects rather than primitives.
        PaymentMethodsFragment.showError_aroundBody44(state[0] as PaymentMethodsFragment, Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), state[3] as JoinPoint)
        return null
    }
}
