/*
 * Bridges the aspect back to the success consumer: proceeding through run calls accept_aroundBody0
 * with the consumer, the String and the join point, in that slot order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$createPonyExpressInfo$1$AjcClosure1`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val consumer = state[0] as `OrderReviewViewModel$createPonyExpressInfo$1`<*>
        `OrderReviewViewModel$createPonyExpressInfo$1`.accept_aroundBody0(consumer, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
