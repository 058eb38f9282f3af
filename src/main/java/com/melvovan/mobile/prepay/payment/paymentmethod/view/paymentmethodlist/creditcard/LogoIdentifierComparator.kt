/*
 * Compares two logo identifiers by their position among the first payment method's sub-types
 * ordered by displayPriority, for use as a sort comparator.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

class LogoIdentifierComparator(private val data: List<PaymentMethodModel>?) :
    Function2<String, String, Int?> {
    override fun invoke(o1: String, o2: String): Int? {
        return try {
            val sortOrder =
                data?.get(0)?.paymentSubType?.sortedBy {
                    // A missing priority sorts last.
                    it.displayPriority ?: Integer.MAX_VALUE
                }?.mapNotNull { it.identifier } ?: listOf()
            // Unknown identifiers get index -1 and so come first; with order [a, b], invoke(b, a)
            // gives 1. An empty data list makes get(0) throw, giving null.
            sortOrder.indexOf(o1) - sortOrder.indexOf(o2)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }
}
