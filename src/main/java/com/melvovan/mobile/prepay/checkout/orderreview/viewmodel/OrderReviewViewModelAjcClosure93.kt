/*
 * Lets advice wrapped around the view model's partner id getter run that getter's body later, and
 * passes back whatever value the body returns.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure93`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val viewModel = state[0] as OrderReviewViewModel
        return OrderReviewViewModel.getPartnerizeId_aroundBody92(viewModel, state[1] as JoinPoint)
    }
}
