/*
 * Sorts payment method models by ascending display priority, with a missing priority treated as
 * Int.MAX_VALUE. For example, priorities 5, none and 3 sort as 3, 5, none.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlin.comparisons.compareValues

class PayWithDataSourceSortPaymentPanelComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return try {
            val d1 = o1 as PaymentMethodModel
            val d2 = o2 as PaymentMethodModel

            compareValues(d1.displayPriority ?: Int.MAX_VALUE, d2.displayPriority ?: Int.MAX_VALUE)

        } catch (e: Exception) {
            // Failures are reported, and the pair is then treated as equal.
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            0
        }
    }
}
