package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the woven body of the COLOR_DEPTH accessor.
class `PayPalCheckoutFragment$AjcClosure123`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        // Static accessor, so only the join point is stored, at index 0.
        val state = this.state
        // The int is boxed so it can pass back through run.
        return Conversions.intObject(PayPalCheckoutFragment.`access$getCOLOR_DEPTH$cp_aroundBody122`(state[0] as JoinPoint?))
    }
}
