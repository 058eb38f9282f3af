/*
 * Lets AspectJ around advice proceed into access$gotoDapContentPage_aroundBody86, using the
 * fragment and join point stored in the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure87`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.`access$gotoDapContentPage_aroundBody86`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as JoinPoint
            )
        // This always returns null, whatever the body does.
        return null
    }
}
