/*
 * Produces the lazy-list key for an index by passing the index and its item to the supplied key
 * function; any exception, including one from an out-of-range index, is reported and null is
 * returned.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * `itemsIndexed` key producer for product carousels.
 */
class ProductCarouselItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            return key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
