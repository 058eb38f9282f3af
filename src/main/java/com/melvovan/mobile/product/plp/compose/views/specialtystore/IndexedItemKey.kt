/*
 * Adapts a key function taking an index and an item so that it takes only an index; any exception,
 * such as an out-of-range index, is reported and yields null.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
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
