/*
 * Calls UpdateQuantityErrorConsumer's body with the values that accept stored.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UpdateQuantityErrorConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val consumer: UpdateQuantityErrorConsumer = state[0] as UpdateQuantityErrorConsumer
        // Index 1 holds the throwable because accept placed it second in its array. The run
        // parameter is not read.
        val it: Throwable = state[1] as Throwable
        UpdateQuantityErrorConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
