/*
 * Shows a horizontal pager whose height and page width come from two aspect ratios applied to the
 * available width. The carousel height is maxWidth times ratioHeight/ratioWidth, and each page is
 * that height times itemRatioWidth/itemRatioHeight wide. A custom PageSize hands this width to
 * HorizontalPager. Side padding follows the current page: the first and last pages keep only
 * contentPadding on their outer side, while other pages get extra space and snap to the center.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils

@Composable
fun <T> ProportionalPagerCarousel(
    items: List<T>,
    modifier: Modifier = Modifier,
    ratioWidth: Float = 393f,
    ratioHeight: Float = 249f,
    itemRatioWidth: Float = 4f,
    itemRatioHeight: Float = 3f,
    contentPadding: Dp = 16.dp,
    pageSpacing: Dp = 12.dp,
    itemContent: @Composable (index: Int, item: T) -> Unit
) {
    // The page count is read through a lambda from items.size, so it follows the list passed on
    // each recomposition.
    val pagerState = rememberPagerState(pageCount = { items.size })
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Define <Width, Height> of the Carousel as a ratio
        val carouselHeight = maxWidth * (ratioHeight / ratioWidth)
        // Item width based on a ratio of the carousel's height
        val itemWidth = carouselHeight * (itemRatioWidth / itemRatioHeight)
        // Extra side space that keeps the current item centered
        val pagerItemSpace = (maxWidth - itemWidth) / 2 - contentPadding
        // Worked example with the defaults and maxWidth 393dp: height 249dp, item width 332dp,
        // pagerItemSpace (393-332)/2-16 = 14.5dp. The PageSize is rebuilt only when itemWidth
        // changes.
        val pageSize = remember(itemWidth) {
            object : PageSize {
                /**
                 * Ignores availableSpace and pageSpacing and always returns itemWidth rounded to
                 * whole pixels.
                 */
                override fun Density.calculateMainAxisPageSize(
                    availableSpace: Int,
                    pageSpacing: Int
                ): Int {
                    try {
                        return itemWidth.roundToPx()
                    } catch (e: Exception) {
                        // Reports the error under the "Product" tag and falls back to a zero page
                        // size.
                        HandleExceptionUtils.handleException(
                            "calculateMainAxisPageSize",
                            e,
                            "Product"
                        )
                        return 0
                    }
                }
            }
        }
        // Reading pagerState.currentPage here means the padding is recomputed whenever the current
        // page changes.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(carouselHeight),
            contentPadding = PaddingValues(
                start = if (pagerState.currentPage == 0) contentPadding
                else contentPadding + pagerItemSpace,
                end = if (pagerState.currentPage == items.lastIndex) contentPadding
                else contentPadding + pagerItemSpace
            ),
            pageSize = pageSize,
            pageSpacing = pageSpacing,
            snapPosition = SnapPosition.Center,
        ) { currentItemIndex ->
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(itemRatioWidth / itemRatioHeight),
                contentAlignment = Alignment.TopStart
            ) {
                // Indices stay within 0..items.lastIndex because the page count is items.size.
                itemContent(currentItemIndex, items[currentItemIndex])
            }
        }
    }
}
