/*
 * Casts the fragment, terms-and-conditions model and join point saved in the closure state and
 * hands them to the static populateTAndC body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.TermsAndConditions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the populateTAndC accessor.
class `PayPalCheckoutFragment$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // Nullable casts let a null slot through as null. A non-null slot of another type throws
        // ClassCastException.
        PayPalCheckoutFragment.`access$populateTAndC_aroundBody104`(
                state[0] as PayPalCheckoutFragment?,
                state[1] as TermsAndConditions?,
                state[2] as JoinPoint?)
        return null
    }
}
