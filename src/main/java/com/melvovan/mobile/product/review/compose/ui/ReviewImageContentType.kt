package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Every image row reports a null content type; the list read only surfaces bad indexes.
 */
class ReviewImageContentType(private val items: List<Any?>) : (Int) -> Any? {
    // All items share the same (null) content type
    override fun invoke(index: Int): Any? = try {
        items[index]
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }

}
