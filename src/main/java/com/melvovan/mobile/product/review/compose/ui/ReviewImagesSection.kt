/*
 * Shows a horizontally scrolling strip of review images taken from the all-reviews view model,
 * with a button that opens a grid bottom sheet of all images and a detail bottom sheet for a
 * single image. Scrolling the strip to its end, or paging inside either sheet, dispatches
 * LoadMoreImages while fewer images are loaded than the reported imageCount. The strip, grid and
 * detail sheet share two pieces of state. One is the clicked index into allReviewImages. The other
 * is the view model's imageReviewDrawerVisible flag, which a tap from either place sets to open
 * the detail sheet.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplate
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * Composes nothing when no images are loaded. Every remember call runs before that early return,
 * so their state stays in place when the list later fills.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReviewImagesSection(
    modifier: Modifier = Modifier,
    tag: String? = null
) {
    val viewModel = LocalAllReviewsViewModel.current
    val lazyListState = rememberLazyListState()

    val uiState by viewModel.reviewUiState.collectAsStateWithLifecycle()
    val detailUiState by viewModel.reviewItemUiState.collectAsStateWithLifecycle()

    // True when the last visible item is the last item in the row. With an empty row, lastOrNull
    // is null and totalItemsCount - 1 is -1, so the result is false. derivedStateOf makes readers
    // update only when this boolean flips, not on every scroll frame.
    val isAtEnd by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lazyListState.layoutInfo.totalItemsCount - 1
        }
    }

    // Visibility of the grid sheet. The state object itself is handed to the sheet, not its
    // current value.
    val drawerVisible = remember { mutableStateOf(false) }

    // Holds a reference to the view model's flag, so the detail sheet's visibility is owned by the
    // view model rather than by this composable.
    val detailDrawerVisible = remember { viewModel.imageReviewDrawerVisible }

    // Index into uiState.allReviewImages of the image the detail sheet should open on.
    val detailClickedIndex = remember { mutableIntStateOf(0) }

    if (uiState.allReviewImages.isEmpty()) return

    // Keyed on isAtEnd, so the effect restarts each time the row reaches or leaves its end.
    // Example: with imageCount 25 and 20 loaded, reaching the end dispatches a load; with 25
    // loaded it does not. A null imageCount passes the != 0 test but fails size < 0, so nothing
    // loads.
    LaunchedEffect(isAtEnd) {
        if (isAtEnd) {
            if (uiState.imageCount != 0 && uiState.allReviewImages.size < (uiState.imageCount
                    ?: 0)
            ) {
                viewModel.dispatch(AllReviewAction.LoadMoreImages)
            }
        }
    }

    Column(
        modifier = modifier.background(colorResource(R.color.ColorBgWhite))
            .padding(vertical = 16.dp)
    ) {
        ICLText(
            text = stringResource(R.string.ids_lbl_review_images),
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        LazyRow(
            state = lazyListState,
            modifier = Modifier.paddingTop(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Splits the images into groups of three, one row item per group. For example, 7
            // images give [0,1,2], [3,4,5], [6]. The first image of a group is 164dp tall. The
            // rest stack in an 80dp column as two 80dp images with 4dp spacing, which also totals
            // 164dp.
            val columns = uiState.allReviewImages.chunked(3)
            // The click handlers recover the position with indexOf on the full list. If two items
            // are equal, the lookup returns the earlier one.
            itemsIndexed(columns) { _, columnItems ->
                Column(
                    modifier = Modifier.width(164.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // First image of the group, shown larger
                    ReviewImageItem(
                        image = columnItems[0],
                        height = 164.dp,
                        onClick = {
                            detailClickedIndex.intValue =
                                uiState.allReviewImages.indexOf(columnItems[0])
                            detailDrawerVisible.value = true
                        }
                    )
                }

                Spacer(modifier = Modifier.width(4.dp))
                // A final group of one image has no second column.
                if (columnItems.size > 1) {
                    Column(
                        modifier = Modifier.width(80.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Remaining images of the group, shown smaller
                        for (i in 1 until columnItems.size) {
                            ReviewImageItem(
                                image = columnItems[i],
                                height = 80.dp,
                                onClick = {
                                    detailClickedIndex.intValue =
                                        uiState.allReviewImages.indexOf(columnItems[i])
                                    detailDrawerVisible.value = true
                                }
                            )
                        }
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .id("viewAllImagesButton"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When imageCount is null, the button template is filled with an empty string.
            val numberString = uiState.imageCount?.countFormat() ?: ""
            val buttonText = stringResource(R.string.ids_btn_view_all_images).fillTemplate(numberString).orEmpty()

            PlainButton(
                text = buttonText,
                scale = ButtonScale.LARGE,
                margins = Margins(top = 12, bottom = 12),
                onClick = {
                    drawerVisible.value = true
                }) {
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_right),
                    contentDescription = "Arrow",
                    tint = colorResource(R.color.ColorTextPrimary)
                )
            }
        }

    }

    // The grid reports the clicked index directly, so no indexOf lookup is needed here.
    ImagesGridBottomSheet(
        drawerVisible = drawerVisible,
        images = uiState.allReviewImages,
        onImageClick = { index, image ->
            detailClickedIndex.intValue = index
            detailDrawerVisible.value = true
        },
        onLoadMore = {
            if (uiState.allReviewImages.size < (uiState.imageCount ?: 0)) {
                viewModel.dispatch(AllReviewAction.LoadMoreImages)
            }
        }
    )

    // The sheet receives the index as a plain Int read at composition, so each change to
    // detailClickedIndex recomposes this call with the new start position.
    ImagesDetailBottomSheet(
        drawerVisible = detailDrawerVisible,
        detailClickedIndex = detailClickedIndex.intValue,
        review = detailUiState.item,
        images = uiState.allReviewImages,
        onNavigate = { image ->
            if (image.reviewId != null) {
                viewModel.dispatch(AllReviewAction.GetReview(image.reviewId))
            }
        },
        onSelectedPositionChange = {
        },
        onLoadMore = {
            if (uiState.allReviewImages.size < (uiState.imageCount ?: 0)) {
                viewModel.dispatch(AllReviewAction.LoadMoreImages)
            }
        },
        shareSource = tag
    )
}

/**
 * Loads the image under the "m" key of the paths map, falling back to an empty model when the map
 * or the key is missing. It shows a skeleton-colored placeholder while loading and a gray one on
 * failure. The clip comes before clickable, so the touch area and its indication are bounded by
 * the rounded 8dp shape.
 */
@Composable
@OptIn(ExperimentalGlideComposeApi::class)
fun ReviewImageItem(image: AllReviewImageItem, height: Dp, onClick: () -> Unit) {
    val context = LocalContext.current

    GlideImage(
        model = image.paths?.get("m") ?: "",
        contentDescription = null,
        loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.skeleton_color))),
        failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .id("reviewImagesItem")
    )
}
