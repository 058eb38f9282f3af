/*
 * Blocks when no payment type is chosen and isZeroTotalWithoutAS is false; the check itself
 * reports MISSING_PAYMENT_METHOD, and gotoInfoScreen opens the payment method screen.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.placeorder.PlaceOrderErrorType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class PaymentMethodPanelInterceptor : AbstractInterceptor() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        if (!checkPaymentMethodSelected(orderReviewViewModel)) {
            this.reason = "payment method empty"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }

    /**
     * Returns true when a payment type exists or the total needs none; it has a side effect, since
     * the false path raises the place-order error.
     */
    private fun checkPaymentMethodSelected(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        val zeroTotalWithoutAS = orderReviewViewModel.isZeroTotalWithoutAS()
        if (orderReviewViewModel.paymentType == null && !zeroTotalWithoutAS) {
            orderReviewViewModel.onPlaceOrderError(PlaceOrderErrorType.MISSING_PAYMENT_METHOD)
            return false
        }
        return true
    }

    override fun gotoInfoScreen(orderReviewViewModel: OrderReviewViewModelR) {
        orderReviewViewModel.onOpenPaymentMethod()
    }
}
