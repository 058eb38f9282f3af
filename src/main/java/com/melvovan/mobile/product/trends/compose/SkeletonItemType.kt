/*
 * Returns null as content type for every skeleton index. The array read only routes invalid
 * indexes through exception reporting.
 */
package com.melvovan.mobile.product.trends.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

private class SkeletonItemType(
    private val items: Array<Int>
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
