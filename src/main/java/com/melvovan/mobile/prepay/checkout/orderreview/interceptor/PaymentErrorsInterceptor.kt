/*
 * Blocks when the order has payment errors and scrolls to the payment section, unless
 * isZeroTotalWithoutAS is true; in that case payment errors are ignored and control passes to
 * next.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class PaymentErrorsInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        if (!orderReviewViewModel.orderLiveData.value?.paymentErrors?.data.isNullOrEmpty() && !orderReviewViewModel.isZeroTotalWithoutAS()) {
            orderReviewViewModel.scrollToPosition(ScrollPositionType.PAYMENT)
            //interrupted with failed reason applied.
            this.reason = "payment method error"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }
}
