package com.melvovan.mobile.product.compose.blog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3

// Content type lookup: touches the item at the index and reports no content type.
class ItemAccessCheck(
    private val items: List<BlogArticleV3>,
) : (Int) -> Any? {
    /**
     * Reading the item makes an out-of-range index fail here and be reported; the result is always
     * null either way.
     */
    override fun invoke(index: Int): Any? {
        try {
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            return null
        }
    }
}
