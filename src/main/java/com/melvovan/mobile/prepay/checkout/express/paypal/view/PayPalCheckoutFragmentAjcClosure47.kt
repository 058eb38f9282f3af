/*
 * Lets AspectJ around advice proceed into renderShippingMethodSection, whose parameter is a
 * ShippingServiceSectionModel taken from slot 1 of the closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingServiceSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure47`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Slot 0 is the fragment and slot 2 the join point; the args parameter is ignored.
        PayPalCheckoutFragment.renderShippingMethodSection_aroundBody46(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as ShippingServiceSectionModel,
                state.get(2) as JoinPoint
            )
        return null
    }
}
