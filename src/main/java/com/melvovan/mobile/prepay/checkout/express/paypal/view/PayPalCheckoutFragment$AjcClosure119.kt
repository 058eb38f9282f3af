package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the woven body of the SCREEN_WIDTH accessor.
class `PayPalCheckoutFragment$AjcClosure119`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        // The accessor is static, so slot 0 is the join point and no fragment is stored.
        val state = this.state
        // The primitive int is boxed because run must return an object.
        return Conversions.intObject(PayPalCheckoutFragment.`access$getSCREEN_WIDTH$cp_aroundBody118`(state[0] as JoinPoint?))
    }
}
