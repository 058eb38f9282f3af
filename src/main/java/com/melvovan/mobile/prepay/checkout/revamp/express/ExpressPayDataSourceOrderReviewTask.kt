/*
 * Runs express-pay order review as two ordered steps: it rebuilds the payment panel from the
 * order's payment methods, then parses the order review against the given address.
 */
package com.melvovan.mobile.prepay.checkout.revamp.express

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

private class ExpressPayDataSourceOrderReviewTask(
    private val source: ExpressPayDataSource,
    private val order: OrderReviewModel?,
    private val address: ShippingAddress,
    private val expressPay: ExpressPayDataSource.Companion.ExpressPay
) {
    /**
     * getAllPaymentMethod accepts a nullable order, but the parse step forces it with !!, so the
     * order must be non-null there, and the panel update always runs before that point.
     */
    suspend fun run() {
        // update wallet
        val wallet =
            source.viewModel.payWithDataSource.getAllPaymentMethod(order)
        source.viewModel.payWithDataSource.updatePaymentPanel(wrapper = wallet)


        // parse order review
        source.initParseExpressPayOrderReview(
            address = address,
            originalResponse = order!!,
            expressPay = expressPay
        )
    }
}
