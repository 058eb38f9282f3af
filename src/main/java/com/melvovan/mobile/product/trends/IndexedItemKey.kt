/*
 * Combines a product list with a caller's key function into a function of one index, returning the
 * key for the item at that position, or null on failure.
 */
package com.melvovan.mobile.product.trends

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product

class IndexedItemKey(
    private val key: ((index: Int, item: Product) -> Any),
    private val items: List<Product>
) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        try {
            return key.invoke(index, items[index])
        } catch (e: Exception) {
            // An out-of-range index or a throwing key function both end here, so callers get null
            // instead of an exception.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
