/*
 * Key lookup for a lazy list: maps an index to the caller's key for that position and article; an
 * out-of-range index or a failing key function is reported and gives null.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

class ItemKeyLookup(
    private val key: (Int, BlogArticleV3) -> Any,
    private val items: List<BlogArticleV3>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key.invoke(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e, "Product")
        null
    }
}
