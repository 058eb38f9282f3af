/*
 * Stops the order-placement chain when showMadaCvv() is true and the view model's isMadaCvvValid
 * flag is false. In that case it scrolls to PayWithItem, records a reason and returns true.
 * Otherwise the check passes to next, or returns false when none is set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem

class PaymentMadaCVVInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        return if (orderReviewViewModel.uiState.value.showMadaCvv() && !orderReviewViewModel.isMadaCvvValid) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = PayWithItem::class.java
                )
            )
            setReason("payment MATA CVV error")
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }
}
