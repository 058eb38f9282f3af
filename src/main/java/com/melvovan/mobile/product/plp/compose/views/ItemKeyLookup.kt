/*
 * Adapts a per-item key function into a lookup by index over a fixed list.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils

class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            key(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            // An out-of-range index or a throwing key function yields null once the exception is
            // logged.
            null
        }
}
