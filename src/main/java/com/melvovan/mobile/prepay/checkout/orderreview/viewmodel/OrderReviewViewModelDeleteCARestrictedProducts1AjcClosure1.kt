/*
 * Runs the cart posting body for the aspect. Slot zero holds the consumer, slot one the cart,
 * which may be null, and slot two the join point, matching the array that accept built.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.cart.model.Cart
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$deleteCARestrictedProducts$1$AjcClosure1`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val consumer = state[0] as `OrderReviewViewModel$deleteCARestrictedProducts$1`<*>
        `OrderReviewViewModel$deleteCARestrictedProducts$1`.accept_aroundBody0(consumer, state[1] as Cart?, state[2] as JoinPoint)
        return null
    }
}
