package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import coil.compose.AsyncImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.compose.model.ReviewUiState
import com.melvovan.mobile.product.review.compose.model.Tag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * A square review image ("m" path) with rounded corners, gray until it loads.
 */
@Composable
private fun ReviewImageSquare(image: AllReviewImageItem, modifier: Modifier) {
    AsyncImage(
        model = image.paths?.get("m").orEmpty(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.compose_gray)),
    )
}

/**
 * One thumbnail of the PDP image row; a tap opens the image detail drawer at this image's place in
 * the loaded images.
 */
@Composable
fun ReviewImageThumbnail(
    image: AllReviewImageItem,
    reviewState: State<ReviewUiState>,
    initialState: MutableIntState,
    openImagesReviewDrawer: MutableState<Boolean>,
) {
    ReviewImageSquare(
        image,
        Modifier
            .size(80.dp)
            .clickable {
                initialState.intValue = reviewState.value.allReviewImages.indexOf(image).coerceAtLeast(0)
                openImagesReviewDrawer.value = true
            },
    )
}

/**
 * One thumbnail of the review images row; a tap hands the image to [onClick].
 */
@Composable
fun ImageItem(image: AllReviewImageItem, onClick: (AllReviewImageItem) -> Unit) {
    ReviewImageSquare(
        image,
        Modifier
            .size(80.dp)
            .clickable { onClick(image) },
    )
}

/**
 * All review images in a three-column grid while [drawerVisible] is true. A tap hands the image
 * and its index to [onImageClick]; scrolling to the last image asks for more with [onLoadMore].
 */
@Composable
fun ImagesGridBottomSheet(
    drawerVisible: MutableState<Boolean>,
    images: List<AllReviewImageItem>,
    onImageClick: (Int, AllReviewImageItem) -> Unit,
    onLoadMore: () -> Unit,
) {
    if (!drawerVisible.value) return
    val gridState = rememberLazyGridState()
    val lastVisibleItemIndex = remember(gridState) {
        derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }
    val currentImages = rememberUpdatedState(images)
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(gridState) {
        snapshotFlow { lastVisibleItemIndex.value to currentImages.value.size }.collect {
            loadMoreOnLastVisible(
                currentImages.value,
                currentImages.value.lastIndex,
                currentOnLoadMore.value,
                lastVisibleItemIndex,
            )
        }
    }
    ModalBottomSheet(onDismissRequest = { drawerVisible.value = false }) {
        Column(modifier = Modifier.navigationBarsPadding()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                state = gridState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                itemsIndexed(images) { index, image ->
                    ReviewImageSquare(
                        image,
                        Modifier
                            .fillMaxWidth()
                            .clickable { onImageClick(index, image) },
                    )
                }
            }
        }
    }
}

/**
 * One AI highlight tag of the PDP review summary; tapping a tag that is not selected selects it.
 */
@Composable
fun ReviewHighlightTag(tag: Tag, viewModel: AllReviewsViewModel, context: Context) {
    val reviewState = viewModel.reviewUiState.collectAsStateWithLifecycle()
    ReviewHighlightContent(tag, 0, context, reviewState.value, viewModel)
}

/**
 * One AI highlight tag of the PDP review list; tapping a tag that is not selected selects it, so
 * tapping the selected tag again does nothing. [index] is the tag's place in the row.
 */
@Composable
fun ReviewHighlightContent(
    highlight: Tag,
    index: Int,
    context: Context,
    reviewState: ReviewUiState,
    viewModel: AllReviewsViewModel,
) {
    val selected = reviewState.selectedAiTag == highlight
    SelectableAiTag(highlight, selected) {
        if (!selected) viewModel.dispatch(AllReviewAction.SelectAiTagOnPDP(highlight, context))
    }
}
