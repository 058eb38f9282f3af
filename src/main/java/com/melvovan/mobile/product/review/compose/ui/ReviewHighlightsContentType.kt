/*
 * Gives a lazy list the content type for an index; the items lookup only checks the index, and a
 * failure is reported and still returns null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class ReviewHighlightsContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(index: Int): Any? = try {
        items[index]
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }

}
