/*
 * Adapts a key function of index and item into an index-only key lookup; any exception goes to
 * HandleExceptionUtils and the lookup returns null.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils

class ProductSectionItemKey<T>(
    private val key: Function2<Int, T, Any>,
    private val items: List<T>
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
