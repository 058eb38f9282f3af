package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * Scrolls to the default position when the layout is ready and the index is valid.
 */
internal suspend fun scrollToDefaultIndex(
  defaultIndex: Int,
  imagesItems: List<AllReviewImageItem>,
  listState: LazyListState,
  lazyRowWidth: MutableState<Dp>,
) {
  // Zero width means the row has not been measured yet, and an out-of-range index would be
  // invalid, so in either case no scroll happens.
  if ((lazyRowWidth.value > 0.dp) &&
    (defaultIndex in imagesItems.indices)
  ) {
    listState.animateScrollToItem(defaultIndex)
  }
}
