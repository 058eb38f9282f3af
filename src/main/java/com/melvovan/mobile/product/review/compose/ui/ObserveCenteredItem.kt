/*
 * Suspends until its coroutine is cancelled, watching the list's scroll-in-progress flag and
 * passing each new value to a collector that reports the centered item once scrolling stops.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import kotlin.jvm.internal.Ref

internal suspend fun observeCenteredItem(
  listState: LazyListState,
  imagesItems: List<AllReviewImageItem>,
  centerReviewId: Ref.ObjectRef<String?>,
  onItemCentered: (AllReviewImageItem) -> Unit,
) {
  snapshotFlow { listState.isScrollInProgress }
    .collect(
      CenterItemCollector(
        listState = listState,
        imagesItems = imagesItems,
        centerReviewId = centerReviewId,
        onItemCentered = onItemCentered,
      ),
    )
}
