/*
 * Adapts a per-item content type function to an index lookup. Any exception, including one from an
 * out-of-range index, is reported and gives null.
 */
package com.melvovan.mobile.product.home.views.pages

import com.melvovan.aop.plugin.HandleExceptionUtils

class NeoHomePageItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return try {
            contentType.invoke(items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
