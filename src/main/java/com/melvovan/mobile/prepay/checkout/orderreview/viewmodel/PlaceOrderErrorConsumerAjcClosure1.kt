/*
 * Runs PlaceOrderErrorConsumer's body with the arguments that accept saved.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PlaceOrderErrorConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val consumer: PlaceOrderErrorConsumer = state[0] as PlaceOrderErrorConsumer
        val it: Throwable = state[1] as Throwable
        // state[2] is the join point built in accept. It is passed on, although the body does not
        // use it.
        PlaceOrderErrorConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
