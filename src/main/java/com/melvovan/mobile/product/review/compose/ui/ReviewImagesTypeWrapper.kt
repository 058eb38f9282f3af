/*
 * Adapts a per-item content-type function to a per-index one for the image list; an exception from
 * the lookup or the function is reported and null is returned instead.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class ReviewImagesTypeWrapper(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            contentType(items[index])
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
            null
        }
    }
}
