/*
 * Blocks when the current order holds cart errors and scrolls to the cart section; otherwise
 * defers to next, or returns false if none is set.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class CartErrorsInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        // A null order, null cartErrors or an empty list all count as no errors.
        if (!orderReviewViewModel.orderLiveData.value?.cartErrors?.data.isNullOrEmpty()) {
            orderReviewViewModel.scrollToPosition(ScrollPositionType.CART)
            //interrupted with failed reason applied.
            this.reason = "cart error"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }
}
