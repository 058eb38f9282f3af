package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the showInvalidInfoDialog accessor.
class `PayPalCheckoutFragment$AjcClosure113`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        // Slot 0 is the fragment and slot 1 the join point; the arguments passed to run are not
        // read.
        val state = this.state
        PayPalCheckoutFragment.`access$showInvalidInfoDialog_aroundBody112`(state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
        // The body returns nothing, so null is returned.
        return null
    }
}
