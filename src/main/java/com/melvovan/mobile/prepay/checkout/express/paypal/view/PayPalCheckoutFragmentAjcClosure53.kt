/*
 * Lets AspectJ around advice proceed into showProp65Dialog with the fragment, list and join point
 * from the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure53`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // The element types of the list are not checked by this cast.
        PayPalCheckoutFragment.showProp65Dialog_aroundBody52(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as List<*>,
                state.get(2) as JoinPoint
            )
        return null
    }
}
