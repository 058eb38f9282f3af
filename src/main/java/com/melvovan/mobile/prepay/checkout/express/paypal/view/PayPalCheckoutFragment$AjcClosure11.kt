/*
 * Casts the fragment and join point saved in the closure state and hands them to the static
 * initViews body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of initViews.
class `PayPalCheckoutFragment$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        PayPalCheckoutFragment.initViews_aroundBody10(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
        // There is no value to hand back, so this returns null.
        return null
    }
}
