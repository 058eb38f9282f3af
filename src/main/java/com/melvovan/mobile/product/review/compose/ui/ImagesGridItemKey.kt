/*
 * Gives a lazy grid a key for each index by passing the index and its item from items to the key
 * function.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

class ImagesGridItemKey(
    private val key: (Int, AllReviewImageItem) -> Any,
    private val items: List<AllReviewImageItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        try {
            key(index, items[index])
        } catch (e: Exception) {
            // An out-of-range index or a throwing key function is reported, and the key becomes
            // null.
            HandleExceptionUtils.handleException("invoke", e, "Product")
            null
        }
}
