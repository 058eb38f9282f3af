/*
 * Casts the fragment and join point saved in the closure state and hands them to the static
 * showValidationFailDialog accessor body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the showValidationFailDialog accessor.
class `PayPalCheckoutFragment$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        PayPalCheckoutFragment.`access$showValidationFailDialog_aroundBody110`(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
        // Proceeding yields null because the body returns nothing.
        return null
    }
}
