/*
 * Wraps an item-based content type function as an index-based one. An out-of-range index or a
 * throwing function is reported to HandleExceptionUtils and gives null.
 */
package com.melvovan.mobile.product.qna.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class SafeItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            contentType(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
