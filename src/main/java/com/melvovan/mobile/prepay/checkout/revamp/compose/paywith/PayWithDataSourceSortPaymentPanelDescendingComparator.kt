/*
 * Places payment method models that appear in the order's selected payment types before all the
 * others. Selected items score 1 and the rest score -1, and the two scores are compared in
 * reverse.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlin.comparisons.compareValues

class PayWithDataSourceSortPaymentPanelDescendingComparator<T>(private val order: Order?) :
    Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return try {
            val d1 = o1 as PaymentMethodModel
            var result_for_d1 = -1
            if (order!!.selectedPaymentType.contains(d1)) {
                result_for_d1 = 1
            }
            val d2 = o2 as PaymentMethodModel
            var result_for_d2 = -1
            if (order.selectedPaymentType.contains(d2)) {
                result_for_d2 = 1
            }
            // Descending: selected payment types come first
            compareValues(result_for_d2, result_for_d1)
        } catch (ex: Exception) {
            // A null order or an item that is not a PaymentMethodModel ends up here, and the pair
            // is then treated as equal.
            HandleExceptionUtils.handleException("compare", ex, "Checkout")
            0
        }
    }
}
