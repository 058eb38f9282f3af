/*
 * Orders promo add-on products by descending list price by swapping the compareValues arguments,
 * so a null price, if allowed, sorts last.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct

import kotlin.comparisons.compareValues

class ListPriceDescendingComparator<T> : Comparator<PromoAddOnProduct> {
    override fun compare(a: PromoAddOnProduct, b: PromoAddOnProduct): Int  = try {
        compareValues(b.listPrice, a.listPrice)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("compare", e, "Checkout")
        // An exception makes that pair compare as equal instead of propagating.
        0
    }
}
