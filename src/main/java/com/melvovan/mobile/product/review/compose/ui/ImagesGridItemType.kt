/*
 * Gives a lazy grid a content type for each index.
 */
package com.melvovan.mobile.product.review.compose.ui

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

class ImagesGridItemType(
    private val items: List<AllReviewImageItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            // The looked-up item is discarded: the lookup only reports an out-of-range index, and
            // every call returns null.
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
        return null
    }
}
