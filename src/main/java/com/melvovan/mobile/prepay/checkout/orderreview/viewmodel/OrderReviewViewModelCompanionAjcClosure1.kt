/*
 * Runs the companion's shipping event logging body on behalf of advice, using the companion and
 * join point held in state slots zero and one.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$Companion$AjcClosure1`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val companion = state[0] as OrderReviewViewModel.Companion
        OrderReviewViewModel.Companion.logSetShippingEvent_aroundBody0(companion, state[1] as JoinPoint)
        return null
    }
}
