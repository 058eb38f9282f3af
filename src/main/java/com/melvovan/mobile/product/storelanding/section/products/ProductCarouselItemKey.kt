/*
 * Supplies a lazy-list key for a carousel position by passing the index and its item to the given
 * key function. An out-of-range index, or a key function that throws, is reported and yields null.
 */
package com.melvovan.mobile.product.storelanding.section.products

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct

internal class ProductCarouselItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<StoreLandingProduct>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
