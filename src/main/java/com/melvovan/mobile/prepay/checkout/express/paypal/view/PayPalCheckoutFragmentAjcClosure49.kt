/*
 * Lets AspectJ around advice proceed into populateShippingAddressSection, using the same state
 * layout as the render variant: a fragment, an address section model and a join point.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.ShippingAddressSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure49`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        PayPalCheckoutFragment.populateShippingAddressSection_aroundBody48(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as ShippingAddressSectionModel,
                state.get(2) as JoinPoint
            )
        // Null is returned whatever the body does.
        return null
    }
}
