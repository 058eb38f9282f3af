/*
 * Blocks when the current order holds checkout errors and scrolls to the checkout section;
 * otherwise defers to next, or returns false if none is set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class CheckoutErrorsInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        // isNullOrEmpty treats a missing order, missing checkoutErrors or an empty list alike, so
        // only a non-empty list blocks.
        if (!orderReviewViewModel.orderLiveData.value?.checkoutErrors?.data.isNullOrEmpty()) {
            orderReviewViewModel.scrollToPosition(ScrollPositionType.CHECKOUT)
            //interrupted with failed reason applied.
            this.reason = "other checkout error"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }
}
