/*
 * Derives a lazy list item key by calling the key function with an index and the product at that
 * index.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemKey(
    private val key: (index: Int, item: ProductCardV5Data) -> Any,
    private val items: List<ProductCardV5Data>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // An out-of-range index or a failing key function is reported, and the item gets a
            // null key.
            null
        }
}
