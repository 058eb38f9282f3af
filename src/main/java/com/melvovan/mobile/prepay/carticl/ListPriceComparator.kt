/*
 * Orders promo add-on products by ascending list price; compareValues places a null price, if
 * allowed, before any non-null one.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

import kotlin.comparisons.compareValues

class ListPriceComparator<T> : Comparator<PromoAddOnProduct> {
    override fun compare(a: PromoAddOnProduct, b: PromoAddOnProduct): Int  = try {
        compareValues(a.listPrice, b.listPrice)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("compare", e, "Checkout")
        // Returning 0 after an exception treats that pair as equal.
        0
    }
}
