/*
 * Lets intercepting advice run the pony express info body, using the view model, id string and
 * locker info saved in state.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure99`(
    args: kotlin.Array<Any?>
) : AroundClosure(args) {
    override fun run(args: kotlin.Array<Any?>): kotlin.Any? {
        val viewModel = state[0] as OrderReviewViewModel
        // The id and the locker info may be null here, because the casts keep nullability and only
        // check the type.
        OrderReviewViewModel.createPonyExpressInfo_aroundBody98(
            viewModel,
            state[1] as String?,
            state[2] as PonyExpressLockerInfo?,
            state[3] as JoinPoint
        )
        return null
    }
}
