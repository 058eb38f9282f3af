/*
 * Turns a key function that takes an index and an item into a lookup by index alone; any failure
 * is reported and yields null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class ReviewHighlightsKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }

}
