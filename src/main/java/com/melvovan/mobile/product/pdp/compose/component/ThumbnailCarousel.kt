/*
 * Draws a horizontal strip of small thumbnails under a pager, one per pager page, with the current
 * page highlighted and taps reported by index. The pager state drives the strip. When its current
 * page changes, an effect scrolls the strip so that page's thumbnail sits at the viewport centre.
 * A centre-snapping fling makes manual flings settle on an item in the same way. The item count
 * comes from pagerState.pageCount and the item data from images, so images must hold at least that
 * many entries.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.Skeleton
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Played
import com.melvovan.design.icons.generated._360View
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.util.AppPalette

@Composable
fun ThumbnailCarousel(
    images: List<ImagePreviewHelper>,
    pagerState: PagerState,
    onThumbnailClick: (Int) -> Unit = {},
) {
    // With no pages there is nothing to select or centre, so nothing is drawn and the effect never
    // starts.
    if (pagerState.pageCount <= 0) return

    val thumbnailListState = rememberLazyListState()
    // The snap provider is remembered per list state so the fling behaviour is not rebuilt on
    // every recomposition. Centre snapping matches the centring done by the effect below.
    val thumbnailFlingBehavior = remember(thumbnailListState) {
        val snapLayoutInfoProvider = SnapLayoutInfoProvider(
            lazyListState = thumbnailListState,
            snapPosition = SnapPosition.Center,
        )
        snapLayoutInfoProvider
    }.let { provider ->
        rememberSnapFlingBehavior(snapLayoutInfoProvider = provider)
    }

    // Center the current page's thumbnail, scrolling it into view first if it isn't visible.
    LaunchedEffect(pagerState.currentPage) {
        // Because the effect is keyed on currentPage, a newer page change cancels any scroll
        // animation still running here.
        val targetIndex = pagerState.currentPage
        val targetItem =
            thumbnailListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex }
                ?: run {
                    // An off-screen target is first scrolled into view, then looked up again in
                    // the fresh layout. If it still is not found, the effect stops without
                    // centring.
                    thumbnailListState.animateScrollToItem(targetIndex)
                    thumbnailListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex }
                }
                ?: return@LaunchedEffect
        val layoutInfo = thumbnailListState.layoutInfo
        // Example: a viewport from 0 to 360 has its centre at 180. An item at offset 250 with size
        // 48 has its centre at 274, so the strip scrolls by 94 px and that centre lands at 180.
        val viewportCenter =
            (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
        val itemCenter = targetItem.offset + targetItem.size / 2
        // Near either end of the list the scroll is limited by the content bounds, so edge
        // thumbnails may stay off-centre.
        thumbnailListState.animateScrollBy((itemCenter - viewportCenter).toFloat())
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelvovanTheme.measures.spacingSm),
        state = thumbnailListState,
        contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(
            space = MelvovanTheme.measures.spacingXs,
            alignment = Alignment.CenterHorizontally
        ),
        flingBehavior = thumbnailFlingBehavior
    ) {
        items(
            count = pagerState.pageCount,
            key = { it },
        ) { index ->
            val isSelected = index == pagerState.currentPage
            // Indexing by page position throws if images is shorter than pageCount.
            val helper = images[index]
            // A null zoom path is replaced with a String here, so ThumbnailItem never receives
            // null.
            val imageUrl = helper.imgPathZoomString ?: ""
            val isVideo = helper.isVideo
            val is360 = helper.is360
            ThumbnailItem(
                url = imageUrl,
                isVideo = isVideo,
                is360 = is360,
                isSelected = isSelected,
                onClick = {
                    onThumbnailClick(index)
                },
            )
        }
    }
}

@Composable
private fun ThumbnailItem(
    url: String,
    isVideo: Boolean,
    is360: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val borderColor = if (isSelected) {
        MelvovanTheme.colors.borderSuccess
    } else {
        MelvovanTheme.colors.borderSecondary
    }
    // The selected item is marked by both a success-coloured border and a thicker border, 2dp
    // instead of 1dp.
    val borderWidth = if (isSelected) 2.dp else 1.dp
    val backgroundColor = ICLTokens.colors.imageColorBgWhite
    val shape: Shape = RoundedCornerShape(MelvovanTheme.measures.radiusSm)
    // Clipping comes before background, border and clickable, so all three follow the rounded
    // shape.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(shape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // A 360 item shows only the icon, and its url is not loaded.
        if (is360) {
            Icon(
                MelvovanIcons.Shopping._360View,
                null,
                modifier = Modifier
                    .padding(MelvovanTheme.measures.spacing3xs)
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = AppPalette.neutral900,
            )
        } else {
            AsyncImage(
                model = url,
                contentDescription = "thumbnail",
                modifier = Modifier
                    .padding(MelvovanTheme.measures.spacing3xs)
                    .fillMaxSize(),
                placeholder = ColorPainter(Skeleton),
                error = ColorPainter(Skeleton),
                contentScale = ContentScale.FillBounds,
            )
        }
        // The play badge is declared after the content, so it draws on top of either the image or
        // the 360 icon.
        if (isVideo) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .background(MelvovanTheme.colors.alphaBlack60, CircleShape)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    MelvovanIcons.Multimedia.Played,
                    null,
                    modifier = Modifier
                        .padding(MelvovanTheme.measures.spacing3xs)
                        .size(15.dp),
                    tint = MelvovanTheme.colors.textWhite,
                )
            }
        }
    }
}
