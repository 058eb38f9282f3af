package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the mBasketUrlString getter accessor.
class `PayPalCheckoutFragment$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<out Any?>?): Any? {
        // Only two slots are read, the fragment and the join point, and the String result goes
        // back unchanged.
        val state = this.state
        return PayPalCheckoutFragment.`access$getMBasketUrlString$p_aroundBody106`(
                state[0] as PayPalCheckoutFragment?, state[1] as JoinPoint?)
    }
}
