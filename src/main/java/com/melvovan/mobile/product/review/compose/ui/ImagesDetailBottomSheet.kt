/*
 * An image pager for review images that opens at the clicked index. The pager grows with images
 * because its page count is read again on each layout. A single effect watches the current page.
 * For each new page it reports the position and the image, and it asks for more when the last page
 * is reached. It reads the list through an updated state, so loading more images does not restart
 * it. The review below the pager is whatever the caller passes, so it changes only after the
 * caller reacts to onNavigate.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.compose.model.ReviewItem

/**
 * Full-width pager over review [images], opened at [detailClickedIndex] while [drawerVisible] is
 * true, with the [review] the current image belongs to shown below it.
 *
 * Each page change reports the new position to [onSelectedPositionChange] and the image to
 * [onNavigate] (callers load that image's review); reaching the last page asks for more with
 * [onLoadMore]. [shareSource] names the screen the sheet was opened from.
 */
@Composable
fun ImagesDetailBottomSheet(
    drawerVisible: MutableState<Boolean>,
    detailClickedIndex: Int,
    review: ReviewItem?,
    images: List<AllReviewImageItem>,
    onNavigate: (AllReviewImageItem) -> Unit,
    onSelectedPositionChange: (Int) -> Unit,
    onLoadMore: () -> Unit,
    shareSource: String? = null,
) {
    // The empty check also keeps the coerceIn range below valid: with no images its upper bound
    // would be -1, which is under the lower bound 0.
    if (!drawerVisible.value || images.isEmpty()) return
    // Out-of-range indexes are clamped: with 5 images, 7 opens page 4 and -1 opens page 0.
    val pagerState = rememberPagerState(
        initialPage = detailClickedIndex.coerceIn(0, images.size - 1),
        pageCount = { images.size },
    )
    val latestImages = rememberUpdatedState(images)
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page at once and after that only on a change of page. So
        // opening also reports its image, while staying on the last page as more images arrive
        // does not call onLoadMore again.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val images = latestImages.value
            onSelectedPositionChange(page)
            images.getOrNull(page)?.let(onNavigate)
            // For example, with 10 images, reaching page 9 calls onLoadMore, and so does opening
            // directly on it.
            if (page == images.size - 1) onLoadMore()
        }
    }
    // Closing only clears drawerVisible, and no callback runs.
    ModalBottomSheet(onDismissRequest = { drawerVisible.value = false }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(bottom = 16.dp),
        ) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
                AsyncImage(
                    model = images[page].paths?.get("m").orEmpty(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            }
            review?.let { item ->
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    item.reviewTitle?.let {
                        Text(text = it, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    }
                    item.customerNickname?.let {
                        Text(text = it, style = MaterialTheme.typography.labelMedium)
                    }
                    item.reviewText?.let {
                        Text(text = it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
                    }
                }
            }
        }
    }
}
