/*
 * Lets AspectJ around advice proceed into access$showProp65Dialog_aroundBody92 with the fragment,
 * list and join point from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure93`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Only the List type is checked, and its elements are passed on unverified.
        PayPalCheckoutFragment.`access$showProp65Dialog_aroundBody92`(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as List<*>,
                state.get(2) as JoinPoint
            )
        return null
    }
}
