/*
 * Replays the default-argument form of showError, passing two flags, an int and one further object
 * from state.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PaymentMethodsFragment$AjcClosure47`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any> = this.state
        // Slots 1 and 2 are unboxed as booleans and slot 3 as an int, while slot 4 is passed on
        // without a cast.
        PaymentMethodsFragment.`showError$default_aroundBody46`(state[0] as PaymentMethodsFragment, Conversions.booleanValue(state[1]), Conversions.booleanValue(state[2]), Conversions.intValue(state[3]), state[4], state[5] as JoinPoint)
        return null
    }
}
