/*
 * Draws one review image thumbnail of a lazy list by index and opens a detail drawer when it is
 * tapped. The tap handler finds the tapped image's position in the full allReviewImages list of
 * the current ReviewUiState, stores it in detailClickedIndex, then sets detailDrawerVisible to
 * true. The caller passes in both mutable states, so it sees both writes. Exceptions in the
 * handler are reported rather than thrown.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.compose.model.ReviewUiState

class ReviewImagesItemContent(
    private val items: List<AllReviewImageItem>,
    private val reviewUiState: State<ReviewUiState>,
    private val detailClickedIndex: MutableIntState,
    private val detailDrawerVisible: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]
        // The model is the paths entry under "m", or an empty string when paths is null or has no
        // such entry; the skeleton color shows while loading and the gray color on failure.
        AsyncImage(
            model = item.paths?.get("m") ?: "",
            contentDescription = "Avatar",
            modifier = Modifier
                .size(72.dp)
                .clip(roundedCorners6)
                .clickable(
                    onClick = remember(reviewUiState, item) {
                        {
                            // The lambda is remembered per State object and item, but it reads
                            // reviewUiState.value only when tapped, so it searches the latest list
                            // without being rebuilt.
                            try {
                                // indexOf compares with equals; for example, an image that is
                                // third in allReviewImages gives 2, and an item absent from that
                                // list gives -1, which is stored unchanged.
                                val index = reviewUiState.value.allReviewImages.indexOf(item)
                                detailClickedIndex.intValue = index
                                detailDrawerVisible.value = true
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("invoke", exception, "Product")
                            }
                        }
                    }
                )
                .id("icl_reviews_on_pdp_plan_b_image_item"),
            placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
            error = ColorPainter(colorResource(R.color.compose_gray))
        )
    }
}
