/*
 * Shows a two-column staggered grid of product cards and coordinates its scrolling with an outer
 * lazy list. The nested scroll connection takes each drag before the grid sees it. Upward drags go
 * to the outer list until that list reaches its end. Downward drags go to the outer list only once
 * the grid is back at its top. The grid gets a fixed height taken from the window size. Card taps
 * and add-to-cart taps are reported back as indexes into the product list.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Style
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled

/**
 * remember has no keys, so the connection is built once and keeps the first two states it saw;
 * states passed on later recompositions are ignored.
 */
@Composable
fun rememberCartWaterfallNestedScrollConnection(
    listState: LazyListState,
    waterfallListState: LazyStaggeredGridState
) = remember {
    object : NestedScrollConnection {
        /**
         * Fling and post-scroll keep the interface defaults, so only pre-scroll changes how deltas
         * are shared.
         */
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            return super.onPostFling(consumed, available)
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            return super.onPostScroll(consumed, available, source)
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Let the outer list take the scroll first: forward while it can, backward once the grid is at its top
            val delta = available.y
            return when {
                // For an upward drag of -30px, the outer list is fed +30 through dispatchRawDelta,
                // which returns what it used (say 20 near its end); returning -20 as consumed
                // leaves -10 for the grid to scroll itself.
                delta < 0 && listState.canScrollForward -> {
                    Offset(0f, -listState.dispatchRawDelta(-delta))
                }

                // Requiring the grid to be at its top makes a downward drag scroll the grid's own
                // content back first, and only then pull the outer list down.
                delta > 0 &&
                        !waterfallListState.canScrollBackward &&
                        listState.canScrollBackward -> {
                    Offset(0f, -listState.dispatchRawDelta(-delta))
                }

                else -> Offset.Zero
            }
        }
    }
}

@Composable
internal fun WaterfallSection(
    modifier: Modifier,
    productList: List<ProductCardV5Data>,
    addToCartInFlightProductIds: Set<String>,
    listState: LazyListState,
    waterfallListState: LazyStaggeredGridState,
    onProductClicked: (index: Int) -> Unit,
    onAddToCartClicked: (index: Int) -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Computed once with no key, so a later width change is not picked up; a 400dp screen gives
    // (400 - 40) / 2 = 180dp per card.
    val cardWidth = remember { ((screenWidthDp - 40) / 2f).dp }
    // Window height minus the fixed heights around the grid
    val gridHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() } - 58.dp - 56.dp - 80.dp - 40.dp
    val dispatcher = remember { NestedScrollDispatcher() }
    val nestedScrollConnection = rememberCartWaterfallNestedScrollConnection(
        listState = listState,
        waterfallListState = waterfallListState
    )
    // With a 800dp window the height is 800 - 234 = 566dp; a fixed height keeps the lazy grid's
    // vertical constraints bounded.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = modifier
            .nestedScroll(nestedScrollConnection, dispatcher)
            .fillMaxWidth()
            .height(gridHeight)
            .padding(horizontal = MelvovanTheme.measures.spacingMd)
            .melvovanId("rv_water_fall"),
        state = waterfallListState,
        verticalItemSpacing = MelvovanTheme.measures.spacingXl,
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm)
    ) {
        // No key is given, so items are identified by position; contentType is the product id
        // string, so composition is reused only between cells showing the same id.
        items(
            count = productList.size,
            contentType = { index ->
                productList[index].productId.toString()
            }
        ) { index ->
            val data = productList[index]
            // The shipping tag is kept only when the KSA split check passes for the account's
            // country code and is null otherwise; both callbacks pass the cell index, not the
            // product id.
            ProductCardV5(
                product = data.copy(
                    shippingTag = data.shippingTag.takeIf {
                        isKSASplitEnabled(
                            MelvoVanAccountManager.getCountryCode()
                        )
                    },
                ),
                onClick = {
                    onProductClicked(index)
                },
                isAddingToCart = data.productId in addToCartInFlightProductIds,
                showRatings = data.ratingScore.isNotNullOrBlank(),
                style = ProductCardV5Style(
                    width = cardWidth,
                    imagePadding = MelvovanTheme.measures.spacingSm,
                    imageHeight = 120.dp
                ),
                onAddClick = {
                    onAddToCartClicked(index)
                }
            )
        }
    }
}
