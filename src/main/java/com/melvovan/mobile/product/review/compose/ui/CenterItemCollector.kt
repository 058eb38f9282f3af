/*
 * Finds the image lying across the viewport midpoint each time scrolling stops and reports it only
 * when its review differs from the last one reported; the shared reference keeps that last review
 * id between emissions.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CenterItemCollector(
  private val listState: LazyListState,
  private val imagesItems: List<AllReviewImageItem>,
  private val centerReviewId: Ref.ObjectRef<String?>,
  private val onItemCentered: (AllReviewImageItem) -> Unit,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (!value) {
      val layoutInfo = listState.layoutInfo
      // Half the viewport length: start 0 and end 1080 give 540, which is then compared against
      // item offsets.
      val viewportCenter =
        (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2
      val centerItem = layoutInfo.visibleItemsInfo.firstOrNull {
        it.offset <= viewportCenter &&
          (it.offset + it.size) >= viewportCenter
      }
      if (centerItem != null) {
        val idx = centerItem.index
        if (idx in imagesItems.indices) {
          val reviewId = imagesItems[idx].reviewId
          // Skips items with no review id and repeats of the review already reported, so settling
          // again on the same review fires nothing.
          if (reviewId != null && centerReviewId.element != reviewId) {
            onItemCentered(imagesItems[idx])
            centerReviewId.element = reviewId
          }
        }
      }
    }
  }
}
