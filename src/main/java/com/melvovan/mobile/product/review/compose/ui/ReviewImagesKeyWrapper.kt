/*
 * Adapts a per-item key function to a per-index one for the image list: invoke applies key to
 * items[index], and any exception is reported and turned into null.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

class ReviewImagesKeyWrapper(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return try {
            key(items[index])
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Product")
            null
        }
    }
}
