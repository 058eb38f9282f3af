/*
 * Orders line item discounts ascending by discountType; if the comparison throws, the error is
 * logged and the pair counts as equal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils

class LineItemDiscountComparator<T> : Comparator<LineItemDiscount> {
    override fun compare(o1: LineItemDiscount, o2: LineItemDiscount): Int {
        try {
            return compareValues(o1.discountType, o2.discountType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("compare", e, "Checkout")
            return 0
        }
    }
}
