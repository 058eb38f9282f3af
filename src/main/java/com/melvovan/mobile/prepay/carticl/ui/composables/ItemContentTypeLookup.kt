/*
 * Turns a per-item contentType function into a lookup by position in items.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        return try {
            contentType(items[position])
        } catch (e: Exception) {
            // A bad position (IndexOutOfBoundsException) or a throwing contentType is reported
            // here, and null is returned.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
