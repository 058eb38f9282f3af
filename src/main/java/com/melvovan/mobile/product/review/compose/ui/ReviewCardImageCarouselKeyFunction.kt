/*
 * Turns a key function taking (index, item) into one taking only an index, looking up the item in
 * items itself. If the index is out of range or the key throws, the error is reported and null is
 * returned.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ReviewCardImageCarouselKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return try {
            key.invoke(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
    }
}
