/*
 * Returns a null content type for every index of a lazy product list, reporting any failed lookup.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemContentType(
    private val items: List<ProductCardV5Data>
) : (Int) -> Any? {
    // Items have no content type; the list is only accessed.
    override fun invoke(index: Int): Any? {
        try {
            // Indexing outside 0 until items.size throws; the catch reports it and still returns
            // null.
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
