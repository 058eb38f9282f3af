/*
 * Same index-to-key adapter for the image list: it looks up the item, passes the index and item to
 * key, and reports any exception, returning null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class ReviewImageKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }

}
