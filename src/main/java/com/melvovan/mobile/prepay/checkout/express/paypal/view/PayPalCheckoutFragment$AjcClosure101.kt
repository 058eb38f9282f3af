/*
 * Casts the fragment, cart model and join point saved in the closure state and hands them to the
 * static renderCartSection body.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.CartSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of the renderCartSection accessor.
class `PayPalCheckoutFragment$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // State slots must stay in the order fragment, model, join point. A non-null slot of the
        // wrong type throws ClassCastException.
        PayPalCheckoutFragment.`access$renderCartSection_aroundBody100`(
                state[0] as PayPalCheckoutFragment?,
                state[1] as CartSectionModel?,
                state[2] as JoinPoint?)
        // The body returns nothing, so proceeding yields null.
        return null
    }
}
