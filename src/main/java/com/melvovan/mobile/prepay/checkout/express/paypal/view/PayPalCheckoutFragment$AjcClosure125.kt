/*
 * Casts the fragment, view id and join point saved in the closure state and returns the view found
 * by the static lookup body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the woven body of the cached view lookup.
class `PayPalCheckoutFragment$AjcClosure125`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // The id sits boxed in slot 1 and is unboxed to an int before the call.
        return PayPalCheckoutFragment.`_$_findCachedViewById_aroundBody124`(
                state[0] as PayPalCheckoutFragment?,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint?)
    }
}
