/*
 * Proceeding through run calls the error body with the consumer, throwable and join point taken
 * from state slots zero to two. It then returns null because that body returns nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$deleteProductCart$2$AjcClosure1`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val consumer = state[0] as `OrderReviewViewModel$deleteProductCart$2`<*>
        `OrderReviewViewModel$deleteProductCart$2`.accept_aroundBody0(consumer, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
