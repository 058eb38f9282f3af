/*
 * Runs the captured partner id removal body on behalf of advice woven around it. The body returns
 * nothing, so run hands back null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure95`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val viewModel = state[0] as OrderReviewViewModel
        OrderReviewViewModel.removePartnerizeId_aroundBody94(viewModel, state[1] as JoinPoint)
        return null
    }
}
