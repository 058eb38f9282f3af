/*
 * Supplies a lazy list's content type for each index, which is null for every product, and reports
 * lookup failures.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class CarouselIndexedItemContentType(
    private val items: List<ProductCardV5Data>
) : (Int) -> Any? {
    // Items have no content type; the list is only accessed.
    override fun invoke(index: Int): Any? {
        try {
            // An index outside 0 until items.size throws here; the catch reports it and null is
            // still returned.
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
