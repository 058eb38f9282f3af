/*
 * Supplies a lazy list key by calling the key function with the index and the item at that index.
 * Any exception is reported and gives null.
 */
package com.melvovan.mobile.product.trends.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

private class ChipItemKey<T>(
    private val key: (index: Int, item: T) -> Any, private val items: List<T>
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
