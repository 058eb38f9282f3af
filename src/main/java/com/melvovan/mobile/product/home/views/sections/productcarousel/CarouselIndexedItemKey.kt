/*
 * Builds a lazy list item key for an index by passing that index and its product to the supplied
 * key function.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

class CarouselIndexedItemKey(
    private val key: (index: Int, item: ProductCardV5Data) -> Any,
    private val items: List<ProductCardV5Data>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // An out-of-range index or a throwing key function is reported and yields a null key.
            null
        }
}
