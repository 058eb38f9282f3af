/*
 * Lets the aspect proceed into the chained deletion body. run reads the Action from slot zero and
 * the join point from slot one, and ignores its own args parameter.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$deleteProductListCart$1$AjcClosure1`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val action = state[0] as `OrderReviewViewModel$deleteProductListCart$1`
        `OrderReviewViewModel$deleteProductListCart$1`.run_aroundBody0(action, state[1] as JoinPoint)
        return null
    }
}
