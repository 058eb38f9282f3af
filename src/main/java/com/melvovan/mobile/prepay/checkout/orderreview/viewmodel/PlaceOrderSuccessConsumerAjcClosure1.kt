/*
 * Restores the saved consumer and response and invokes the success body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder.PlaceOrderResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PlaceOrderSuccessConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val consumer: PlaceOrderSuccessConsumer = state[0] as PlaceOrderSuccessConsumer
        // A cast failure here means the array built in accept changed its order or element types.
        val it: PlaceOrderResponse = state[1] as PlaceOrderResponse
        PlaceOrderSuccessConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
