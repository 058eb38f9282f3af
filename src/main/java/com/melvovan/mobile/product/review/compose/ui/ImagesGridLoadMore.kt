package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.State
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * Asks for more images when the grid has scrolled to its end. With 20 items, lastItemIndex 19 and
 * the last visible index at 19, onLoadMore runs; at 18 or at null it does not.
 */
internal suspend inline fun imagesGridLoadMore(
    imagesItem: List<AllReviewImageItem>,
    lastItemIndex: Int,
    onLoadMore: () -> Unit,
    lastVisibleItemIndex: State<Int?>,
) {
    if (
        imagesItem.isNotEmpty()
        && lastVisibleItemIndex.value != null
        && lastVisibleItemIndex.value == lastItemIndex
    ) {
        onLoadMore()
    }
}
