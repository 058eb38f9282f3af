/*
 * Maps a list index to the key of the item at that index; an out-of-range index or a throwing
 * lambda is reported and yields null.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BlogListItemKey(private val key: (item: Any) -> Any, private val items: List<Any>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key(items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
