package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the mBasketUrlString setter accessor.
class `PayPalCheckoutFragment$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        // Slot 1 carries the new String value, which may be null; the join point sits in slot 2.
        val state = this.state
        PayPalCheckoutFragment.`access$setMBasketUrlString$p_aroundBody108`(
                state[0] as PayPalCheckoutFragment?,
                state[1] as String?,
                state[2] as JoinPoint?)
        // A setter yields no value, so null is returned.
        return null
    }
}
