/*
 * Gives a lazy grid the span of each cell by calling the span function with the grid's span scope,
 * the index and the matching item from items.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

class ImagesGridItemSpan(
    private val span: (LazyGridItemSpanScope, Int, AllReviewImageItem) -> GridItemSpan,
    private val items: List<AllReviewImageItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        try {
            span(scope, index, items[index])
        } catch (e: Exception) {
            // A failed lookup or a throwing span function is reported, and the cell gets a span of
            // 0.
            HandleExceptionUtils.handleException("invoke-_-orMbw", e, "Product")
            GridItemSpan(0)
        }
}
