/*
 * Casts the fragment and join point saved in the closure state and hands them to the static
 * showAcceptTermsAndConditionDialog body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of showAcceptTermsAndConditionDialog.
class `PayPalCheckoutFragment$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        PayPalCheckoutFragment.showAcceptTermsAndConditionDialog_aroundBody12(
                state[0] as PayPalCheckoutFragment?,
                state[1] as JoinPoint?)
        // The body returns nothing, so proceeding yields null.
        return null
    }
}
