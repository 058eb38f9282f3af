/*
 * Blocks when the order reports that the Mada CVV field shows for the selected payment type and
 * card but isMadaCvvValid is false, then scrolls to that CVV field.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import com.melvovan.mobile.prepay.checkout.orderreview.model.ScrollPositionType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

class PaymentMadaCVVInterceptor : AbstractInterceptor() {
    override fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        // Comparing with true makes a null order count as not showing the field.
        if (orderReviewViewModel.orderLiveData.value?.showMadaCvvForOldUi(
                orderReviewViewModel.paymentType?.paymentType,
                orderReviewViewModel.orderCreditCardId
            ) == true
            && !orderReviewViewModel.isMadaCvvValid()
        ) {
            orderReviewViewModel.scrollToPosition(ScrollPositionType.SELECTED_PAYMENT_CVV)
            //interrupted with failed reason applied.
            this.reason = "payment MATA CVV error"
            return true
        }
        return next?.intercept(orderReviewViewModel) ?: false
    }
}
