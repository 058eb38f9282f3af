/*
 * Replays the cached view lookup body for the captured fragment and id, and returns what it finds
 * to the advice.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure63`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // The id is stored boxed in slot 1, so Conversions.intValue unboxes it, and the body's
        // result is returned unchanged.
        return PaymentMethodsFragment.`_$_findCachedViewById_aroundBody62`(state[0] as PaymentMethodsFragment, Conversions.intValue(state[1]), state[2] as JoinPoint)
    }
}
