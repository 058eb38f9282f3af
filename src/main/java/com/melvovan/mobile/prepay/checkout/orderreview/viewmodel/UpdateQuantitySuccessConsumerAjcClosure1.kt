/*
 * Restores the stored consumer and CartResponse and runs UpdateQuantitySuccessConsumer's body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.CartResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UpdateQuantitySuccessConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val consumer: UpdateQuantitySuccessConsumer = state[0] as UpdateQuantitySuccessConsumer
        // Reads state rather than args. The element order was fixed when accept built the array.
        val it: CartResponse = state[1] as CartResponse
        UpdateQuantitySuccessConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
