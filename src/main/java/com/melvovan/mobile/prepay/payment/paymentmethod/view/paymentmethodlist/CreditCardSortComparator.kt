/*
 * Orders credit card items so that cards marked as default come before all others.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import kotlin.comparisons.compareValues

/**
 * Generic Comparator used for Credit cards.
 */
class CreditCardSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        try {
            // Each isDefault flag is negated, and compareValues ranks false before true. For
            // example, a default card (false) sorts ahead of a non-default one (true). A null item
            // or null flag counts as non-default. A failed cast is reported and returns 0.
            return compareValues(!((o1 as CreditCardsItem?)?.isDefault == true), !((o2 as CreditCardsItem?)?.isDefault == true))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
        }
        return 0
    }
}
