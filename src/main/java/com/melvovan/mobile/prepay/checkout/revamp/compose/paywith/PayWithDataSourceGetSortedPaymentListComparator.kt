/*
 * Sorts payment method models by ascending display priority, with models that have no priority
 * placed last. For example, priorities 2, none and 1 sort as 1, 2, none.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import kotlin.comparisons.compareValues

class PayWithDataSourceGetSortedPaymentListComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return try {
            val d1 = o1 as PaymentMethodModel
            val d2 = o2 as PaymentMethodModel

            compareValues(d1.displayPriority ?: Int.MAX_VALUE, d2.displayPriority ?: Int.MAX_VALUE)

        } catch (e: Exception) {
            // A failed cast is reported and the pair counts as equal.
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            0
        }
    }
}
