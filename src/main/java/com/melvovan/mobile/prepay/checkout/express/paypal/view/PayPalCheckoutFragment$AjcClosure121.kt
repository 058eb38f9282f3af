package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the woven body of the SCREEN_HEIGHT accessor.
class `PayPalCheckoutFragment$AjcClosure121`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        // Static accessor: the join point is the only slot, at index 0.
        val state = this.state
        // The int result is boxed through Conversions for the Any? return type.
        return Conversions.intObject(PayPalCheckoutFragment.`access$getSCREEN_HEIGHT$cp_aroundBody120`(state[0] as JoinPoint?))
    }
}
