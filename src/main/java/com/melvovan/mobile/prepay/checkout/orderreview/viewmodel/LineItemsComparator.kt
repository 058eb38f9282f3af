/*
 * Orders line items so that any item with a QUANTITY_ADJUSTED error comes before the others. Every
 * other pair compares equal, so a stable sort keeps their existing relative order.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.LineItemError

class LineItemsComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        try {
            // Items with a quantity-adjusted error sort first
            val q1 = if ((o1 as LineItemsItem?)?.lineItemErrors?.any { it?.errorCode == LineItemError.QUANTITY_ADJUSTED.code } == true) 0 else 1
            // A null item, a null error list or a list without that code all give 1, the same
            // rank.
            val q2 = if ((o2 as LineItemsItem?)?.lineItemErrors?.any { it?.errorCode == LineItemError.QUANTITY_ADJUSTED.code } == true) 0 else 1
            return compareValues(q1, q2)
        } catch (e: Exception) {
            // Failures are reported, and the pair counts as equal.
            HandleExceptionUtils.handleException("compare", e, "Checkout")
        }
        return 0
    }
}
