package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.State
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * Triggers pagination when the last visible item index matches the last item index.
 */
internal fun loadMoreOnLastVisible(
  imagesItems: List<AllReviewImageItem>,
  lastItemIndex: Int,
  onLoadMore: () -> Unit,
  lastVisibleItemIndex: State<Int?>,
) {
  // Pagination fires only for a non-empty list with a known last visible index, so an empty or
  // unmeasured list never triggers a load.
  if (imagesItems.isNotEmpty() && (lastVisibleItemIndex.value != null)) {
    val last = lastVisibleItemIndex.value
    // The value is read again into a local so the smart cast holds.
    if (last != null && last == lastItemIndex) {
      onLoadMore()
    }
  }
}
