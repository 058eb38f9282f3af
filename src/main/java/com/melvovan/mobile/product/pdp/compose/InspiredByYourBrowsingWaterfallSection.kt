/*
 * Shows related products on the product detail page as a two-column masonry grid. The product list
 * comes from the PDP UI state: the current product is removed and the rest are capped, then each
 * product becomes a card that a custom layout drops into whichever column is currently shortest.
 * Tapping a card passes a 1-based position and the product id to the caller and logs an analytics
 * event. Tapping a card's tag adds the product to the cart through a shared carousel view model,
 * which needs the hosting context to be a BaseActivity.
 */
package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.home.views.sections.productcarousel.SimpleProductVerticalCard
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel

/**
 * Two-column waterfall of up to 30 related products backed by
 * [PdpUiState.inspiredByYourBrowsingItems].
 */

private const val WATERFALL_COLUMN_COUNT = 2
/**
 * The cap applies after filtering, so 31 items that include the current product still yield 30
 * cards.
 */
private const val WATERFALL_MAX_PRODUCTS = 30

/**
 * Exclude the current product and cap at [WATERFALL_MAX_PRODUCTS].
 * Uses case-sensitive `pid` comparison.
 */
fun deriveWaterfallProducts(
    items: List<ProductCardV5Data>?,
    currentProductId: String?,
): List<ProductCardV5Data> = items
    .orEmpty()
    .filter { it.productId != currentProductId }
    .take(WATERFALL_MAX_PRODUCTS)

/** Gap between columns, between rows and at the section's horizontal edges. */
private val WATERFALL_GAP = 16.dp

/**
 * Emits nothing when no products remain after filtering; otherwise it sizes the columns from the
 * available width and renders one card per product.
 */
@Composable
fun InspiredByYourBrowsingWaterfallSection(
    onItemClickAction: (Int, String) -> Unit,
) {
    val pdpUiState = LocalPdpUiState.current
    val context = LocalContext.current
    // Throws when no owner is provided; the view model is scoped to this owner, so every card in
    // the grid shares the same instance.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val productCarouselViewModel: ProductCarouselViewModel =
        viewModel(viewModelStoreOwner = viewModelStoreOwner)
    // A null items list yields no cards. If the current pid is null, items whose productId is also
    // null are filtered out, because null equals null.
    val products = deriveWaterfallProducts(
        items = pdpUiState.inspiredByYourBrowsingItems?.items,
        currentProductId = pdpUiState.product?.pid,
    )
    if (products.isEmpty()) return

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = WATERFALL_GAP)
            .testTag("pdpInspiredByYourBrowsingWaterfall_grid"),
    ) {
        val columnSpacing = WATERFALL_GAP
        // maxWidth here is measured inside the horizontal padding. For example, a 360dp screen
        // leaves 328dp, so each column is (328 - 16) / 2 = 156dp.
        val columnWidth = (maxWidth - columnSpacing) / WATERFALL_COLUMN_COUNT

        PdpWaterfallGrid(
            modifier = Modifier.fillMaxWidth(),
            columns = WATERFALL_COLUMN_COUNT,
            columnWidth = columnWidth,
            columnSpacing = columnSpacing,
            verticalSpacing = WATERFALL_GAP,
        ) {
            // Positions passed to cards are 1-based, so the first card reports index 1 to click
            // handlers and to add-to-cart.
            products.forEachIndexed { index, data ->
                WaterfallProductCard(
                    data = data,
                    index = index + 1,
                    columnWidth = columnWidth,
                    onItemClickAction = onItemClickAction,
                    carouselModel = productCarouselViewModel,
                    context = context,
                )
            }
        }
    }
}

/**
 * Masonry-style grid backed by a custom [Layout]. Each child is placed into
 * the currently shortest column.
 */
@Composable
private fun PdpWaterfallGrid(
    modifier: Modifier = Modifier,
    columns: Int,
    columnWidth: Dp,
    columnSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt only when a column count, size or spacing changes, not on every
    // recomposition.
    val measurePolicy = remember(columns, columnWidth, columnSpacing, verticalSpacing) {
        MeasurePolicy { measurables, constraints ->
            if (!constraints.hasBoundedWidth) {
                // An unbounded width, such as inside a horizontally scrolling parent, throws
                // instead of laying out.
                error("PdpWaterfallGrid requires a bounded width")
            }

            val columnSpacingPx = columnSpacing.roundToPx()
            val verticalSpacingPx = verticalSpacing.roundToPx()
            val columnWidthPx = columnWidth.roundToPx()
            // Children may be at most one column wide, and they keep the parent's height
            // constraints.
            val childConstraints = constraints.copy(
                minWidth = 0,
                maxWidth = columnWidthPx,
            )
            val columnHeights = IntArray(columns)
            // Children are measured in order. minByOrNull returns the first minimum, so ties go to
            // the lower column. With 40px gaps: [0,0] puts the first card in column 0, and a 200px
            // card makes it [240,0], so the next card goes to column 1.
            val placeables = measurables.map { measurable ->
                val columnIndex = columnHeights.indices.minByOrNull { columnHeights[it] } ?: 0
                val placeable = measurable.measure(childConstraints)
                // Every card adds its gap; the trailing gap is removed from the grid height below.
                columnHeights[columnIndex] += placeable.height + verticalSpacingPx
                placeable to columnIndex
            }
            // The tallest column minus one trailing gap, clamped to the parent's height range. For
            // example, [240,300] with a 40px gap gives 260.
            val gridHeight = (columnHeights.maxOrNull() ?: 0)
                .let { if (it > 0) it - verticalSpacingPx else it }
                .coerceIn(constraints.minHeight, constraints.maxHeight)

            layout(constraints.maxWidth, gridHeight) {
                // Y offsets are recomputed with the same per-card increments used during
                // measurement, so placement matches the heights counted above.
                val yPositions = IntArray(columns)
                // Column 1 starts one column width plus one gap from the left; with 156dp columns
                // and a 16dp gap, that is 172dp.
                placeables.forEach { (placeable, columnIndex) ->
                    val x = columnIndex * (columnWidthPx + columnSpacingPx)
                    val y = yPositions[columnIndex]
                    placeable.place(x, y)
                    // Advance by full card height + gap.
                    yPositions[columnIndex] += placeable.height + verticalSpacingPx
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
private fun WaterfallProductCard(
    data: ProductCardV5Data,
    index: Int,
    columnWidth: Dp,
    onItemClickAction: (Int, String) -> Unit,
    carouselModel: ProductCarouselViewModel,
    context: Context,
) {
    val pdpUiState = LocalPdpUiState.current
    val modifier = Modifier
        .clip(roundedCorners8)
        .testTag("pdpInspiredByYourBrowsingWaterfall_item")

    // A null productId returns early, so neither the callback nor the select-item event fires.
    SimpleProductVerticalCard(
        data = data,
        modifier = modifier,
        onItemClick = {
            onItemClickAction(index, data.productId ?: return@SimpleProductVerticalCard)
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("android_pdp_frequent_purchase_select_item")
                    .withBundle(Bundle()).build(),
            )
        },
        onTagClick = { pid ->
            if (pid != null) {
                // If the context is not a BaseActivity, the tag click does nothing: no cart call
                // and no events.
                val baseActivity = (context as? BaseActivity) ?: return@SimpleProductVerticalCard
                // The adding flag is set on the shared model with this pid before addToCart is
                // called.
                carouselModel.isAddingToCart = Pair(pid, true)
                carouselModel.addToCart(
                    baseActivity = baseActivity,
                    product = data,
                    imageUrl = data.productImageUrl ?: "",
                    location = "pdp customers also viewed",
                    index = index.toLong(),
                )
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("android_pdp_frequent_purchase_atc")
                        .withBundle(Bundle()).build(),
                )
                // The experiment event fires only when outOfStock is null; the add-to-cart
                // analytics event above fires regardless.
                if (pdpUiState.outOfStock == null) {
                    PdpEventTracker.trackExperimentEvent(
                        event = "pdp_alignment_inspired_add_to_cart",
                    )
                }
            }
        },
        style = ProductCardV5Defaults.Default.copy(width = columnWidth),
        model = carouselModel,
    )
}

@Preview(showBackground = true)
@Composable
private fun InspiredByYourBrowsingWaterfallSectionPreviewLight() {
    // Renders from whatever LocalPdpUiState and ViewModelStoreOwner the preview environment
    // supplies; with no products it shows nothing.
    InspiredByYourBrowsingWaterfallSection(onItemClickAction = { _, _ -> })
}

@Preview(showBackground = true)
@Composable
private fun InspiredByYourBrowsingWaterfallSectionPreviewDark() {
    InspiredByYourBrowsingWaterfallSection(onItemClickAction = { _, _ -> })
}
