/*
 * Replays the box berry lookup body with the arguments that were captured when advice intercepted
 * it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure97`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val viewModel = state[0] as OrderReviewViewModel
        // The state slots must come in the order view model, string, map, join point, or these
        // casts throw ClassCastException.
        OrderReviewViewModel.getBoxBerryInfo_aroundBody96(
            viewModel,
            state[1] as String?,
            state[2] as Map<*, *>?,
            state[3] as JoinPoint
        )
        return null
    }
}
