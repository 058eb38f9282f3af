/*
 * Returns null as content type for every index. Reading items[index] only triggers the report path
 * when the index is invalid.
 */
package com.melvovan.mobile.product.trends.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

private class ChipItemType<T>(
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            items[index]
            null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
