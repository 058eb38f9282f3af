/*
 * Lets AspectJ around advice proceed into the renderCartSection body, rebuilding its call from the
 * captured closure state.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.mobile.prepay.checkout.express.paypal.model.CartSectionModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PayPalCheckoutFragment$AjcClosure39`(state: Array<Any?>) : AroundClosure(state) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.getState()
        // Slots 0, 1 and 2 must hold the fragment, the cart model and the join point, in that
        // order; the args parameter is ignored.
        PayPalCheckoutFragment.renderCartSection_aroundBody38(
                state.get(0) as PayPalCheckoutFragment,
                state.get(1) as CartSectionModel,
                state.get(2) as JoinPoint
            )
        return null
    }
}
