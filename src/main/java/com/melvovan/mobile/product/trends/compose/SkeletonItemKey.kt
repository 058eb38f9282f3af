/*
 * Supplies a lazy list key from the key function, the index and the Int at that index. Any
 * exception is reported and returns null instead.
 */
package com.melvovan.mobile.product.trends.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

private class SkeletonItemKey(
    private val key: (index: Int, item: Int) -> Any, private val items: Array<Int>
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
