/*
 * Blocks the order when the review result reports cart errors, unless isZeroTotalWithoutAS2 holds.
 * It can also ask the screen to scroll to the order summary, and otherwise it delegates to the
 * next link.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem

class CartErrorsInterceptor2: AbstractInterceptor2() {
    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        val cartErrors = orderReviewViewModel.orderReviewResult?.cartErrors
        // A missing review result or missing error list is treated as an error too
        if ((cartErrors == null || cartErrors.isNotEmpty()) && !orderReviewViewModel.uiState.value.isZeroTotalWithoutAS2()) {
            // A null result also lands here: the reason is set and true is returned, but no scroll
            // is emitted because the list is null.
            setReason("cart error")

            val productErrors = orderReviewViewModel.orderReviewResult?.cartErrors
            if (!productErrors.isNullOrEmpty()) {
                orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(OrderSummaryItem::class.java))
            }
            return true
        } else {
            // An empty error list or a zero total ends here, and with no next link the answer is
            // false.
            return getNext()?.intercept(orderReviewViewModel) ?: false
        }
    }
}
