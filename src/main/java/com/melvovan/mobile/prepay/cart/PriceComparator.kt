/*
 * Sorts SimilarProductJsonModel items by discountedPrice from low to high, reading each price as a
 * Double after removeCurrencySymbol.
 */
package com.melvovan.mobile.prepay.cart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel

private class PriceComparator : Comparator<SimilarProductJsonModel> {
    override fun compare(
        o1 : SimilarProductJsonModel,
        o2 : SimilarProductJsonModel
    ) : Int {
        try {
            // A null price counts as 0.0. For example, 5.0 against 12.5 gives a negative result,
            // so the cheaper item sorts first.
            val price1 = o1.discountedPrice?.removeCurrencySymbol()?.toDouble() ?: 0.0
            val price2 = o2.discountedPrice?.removeCurrencySymbol()?.toDouble() ?: 0.0
            return compareValues(price1, price2)
        } catch (e : Exception) {
            // A price that will not parse lands here, and the pair is reported as equal.
            HandleExceptionUtils.handleException("compare", e)
            return 0
        }

    }
}
