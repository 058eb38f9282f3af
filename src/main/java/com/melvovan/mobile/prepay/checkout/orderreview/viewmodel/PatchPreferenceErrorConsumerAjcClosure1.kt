/*
 * Bridges the aspect's proceed back to PatchPreferenceErrorConsumer.accept_aroundBody0.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PatchPreferenceErrorConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        // Reads the constructor array held in state and leaves the run argument unused. It returns
        // null because the body returns nothing.
        val consumer: PatchPreferenceErrorConsumer = state[0] as PatchPreferenceErrorConsumer
        val it: Throwable = state[1] as Throwable
        PatchPreferenceErrorConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
