/*
 * Unpacks the stored consumer and response and runs PatchPreferenceSuccessConsumer's body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

import retrofit2.Response

class PatchPreferenceSuccessConsumerAjcClosure1(
    args: Array<Any?>
) : AroundClosure(args) {

    @Suppress("UNCHECKED_CAST")
    public override fun run(args: Array<Any?>): Any? {
        val consumer: PatchPreferenceSuccessConsumer = state[0] as PatchPreferenceSuccessConsumer
        // Because of erasure, this cast checks only that the value is a Response, not its type
        // argument, hence the suppression.
        val it: Response<Void> = state[1] as Response<Void>
        PatchPreferenceSuccessConsumer.accept_aroundBody0(consumer, it, state[2] as JoinPoint)
        return null
    }
}
