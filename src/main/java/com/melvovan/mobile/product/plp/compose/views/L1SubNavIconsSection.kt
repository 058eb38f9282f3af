/*
 * Draws a horizontal row of round category icons with labels above the product list, and opens a
 * category when one is tapped. L1SubNavIconsSection reads the screen's view state and shows the
 * row only once loading has succeeded and the aggregate product list is present. It keeps only the
 * categories that have a display name and passes them to the composable of the same name. That
 * composable measures every name so all labels reserve the same number of lines. It also records
 * the first scroll once per page key and moves the row back to its start on refresh.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.LocalICLTokenDimensions
import com.melvovan.android.compose.ui.toPx
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory
import com.melvovan.mobile.product.home.views.RefreshEffect
import com.melvovan.mobile.product.home.views.LocalRefreshCounts
import com.melvovan.mobile.product.track.PageEventTrackStore
import com.melvovan.mobile.product.util.roundToIntSafely

class L1SubNavIconsSection(
    private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {
    @Composable
    override fun ItemView(
        handler: ProductListActionHandler,
    ) {
        // Loading and error states return before anything is emitted, so the header item takes no
        // space until the payload arrives.
        val payload = (viewState.value as? ViewState.Success)
            ?.payload ?: return
        val aggregateProductList = payload
            .aggregateProductList
        if (aggregateProductList != null) {
            // Categories with a null or blank name are dropped; a null topCategories becomes an
            // empty list, which still renders an empty row.
            val categories = aggregateProductList.topCategories?.filter {
                it.displayName.isNotNullOrBlank()
            } ?: emptyList()
            TagScope("l1SubNavIcons") {
                // pageKey falls back to "0" when categoryId is null, so every page without a
                // category id shares one scroll-tracking slot; the click dispatches navigation to
                // the category url before logging the tracking event.
                L1SubNavIconsSection(
                    list = categories,
                    pageKey = (aggregateProductList.categoryId
                        ?: 0)
                        .toString(),
                    onItemClick = {
                        handler.handle(
                            Action.ClickVisualCategory(
                                url = it.url,
                            ),
                        )
                        PlpTracker
                            .trackExperimentEvent(
                                event = "plp_click_sub_nav_icon",
                            )
                    }
                )
            }
        }
    }

    /**
     * The id is the ordinal of HeaderOrder.L1SubNavIcons, so reordering that enum changes this
     * item's id.
     */
    override val id: Int
        get() = HeaderOrder.L1SubNavIcons.ordinal
}

@Composable
fun L1SubNavIconsSection(
    list: List<TopCategory>,
    pageKey: String,
    onItemClick: (TopCategory) -> Unit,
) {
    val measurer = rememberTextMeasurer()
    val bodySmall = ICLTokens.typography.bodySmall
    val density = LocalDensity.current
    // All items reserve two lines if any name wraps at the item width
    val minLines = remember(list, density, bodySmall) {
        // The 96.dp here must match the item width set in ItemL1SubNavIcons, or the line count
        // predicted here will differ from the real layout; at density 2.0 it gives a limit of 192
        // px.
        val maxWidth = with(density) { 96.dp.toPx() }.toInt()
        // any stops at the first name that wraps, so one long name is enough to give every label
        // two lines.
        val twoLines = list.any { item ->
            val layout = measurer.measure(
                text = item.displayName.orEmpty(),
                style = bodySmall,
                constraints = Constraints(maxWidth = maxWidth),
            )
            layout.lineCount >= 2
        }
        // The label Text reserves minLines lines, so with 2 every icon keeps the same label height
        // and the tiles line up even for one-line names.
        if (twoLines) 2 else 1
    }

    Column() {
        val state = rememberLazyListState()
        // The block passed to RefreshEffect, which reads LocalRefreshCounts, puts the row back on
        // its first item; requestScrollToItem applies this on the next layout without animating.
        RefreshEffect(refreshCount = LocalRefreshCounts.current) {
            state.requestScrollToItem(0)
        }

        // snapshotFlow emits each change of isScrollInProgress, and the store is checked before
        // the event is marked, so the scroll event is logged once per pageKey even across
        // recompositions and repeated scrolls.
        LaunchedEffect(state) {
            snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
                if (scrolling && !PageEventTrackStore.isTracked(pageKey, "plp_scroll_sub_nav_icon")) {
                    PlpTracker.trackExperimentEvent("plp_scroll_sub_nav_icon")
                    PageEventTrackStore.markTrack(pageKey, "plp_scroll_sub_nav_icon")
                }
            }
        }

        LazyRow(
            modifier = Modifier.tag("categoryList"),
            state = state,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Items are addressed by index with no stable key, so scroll position follows list
            // positions rather than particular categories.
            items(list.size) { index ->
                ItemL1SubNavIcons(list[index], minLines = minLines, onItemClick = onItemClick)
            }
        }
    }
}

@Composable
fun ItemL1SubNavIcons(
    item: TopCategory,
    minLines: Int,
    modifier: Modifier = Modifier,
    onItemClick: (TopCategory) -> Unit
) {
    val dimensions = LocalICLTokenDimensions.current
    // A fixed 96.dp width keeps each tile the same size as the width used for text measurement in
    // L1SubNavIconsSection.
    Column(
        modifier = modifier
            .width(96.dp)
            .clickable { onItemClick(item) }
            .tag("openCategory"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CategoryImage(item)

        // Labels are capped at two lines with an ellipsis; minLines only adds blank space, so a
        // short name in a two-line row is padded to the same height as a wrapped one.
        Text(
            text = item.displayName.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensions.spacingXs),
            style = ICLTokens.typography.bodySmall.copy(
                color = Color(if (ICLTokens.isDarkMode) 0xFFFFFFFF else 0xFF181B1F)
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = minLines,
        )
    }
}

@Composable
private fun CategoryImage(
    category: TopCategory,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth with aspectRatio(1f) makes the circle as tall as the tile is wide, 96.dp by
    // 96.dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(
                color = ICLTokens.lightColors.imageColorBgGray,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The request asks for about 72.dp in pixels, rounded with roundToIntSafely, and applies
        // CoilBgColorRemoveTransformation to the image; ContentScale.Fit keeps the whole icon
        // visible inside the spacingSm padding.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(category.iconUrl)
                .size(72.dp.toPx().roundToIntSafely())
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = category.displayName,
            modifier = Modifier
                .padding(ICLTokens.dimensions.spacingSm)
                .fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * The first name is long enough to wrap at 96.dp and so exercises the two-line case, and several
 * entries leave out iconUrl so empty circles can be checked.
 */
@Preview(showBackground = true)
@Composable
fun L1SubNavIconsSectionPreview() {
    // Define demo data directly
    val categories = mutableListOf(
        TopCategory(
            displayName = "VitaminsVitaminsVita",
            iconUrl = "https://cdn.example/image/upload/f_auto,q_auto:eco/images/category/d70d20adc3b0484da2c7ccc08343ae1d.png"
        ),
        TopCategory(
            displayName = "Minerals",
            iconUrl = "https://cdn.example/image/upload/f_auto,q_auto:eco/images/category/4675426ea0c84f659c769ac3f66e2a02.png"
        ),
        TopCategory(
            displayName = "Gut Health",
            iconUrl = "https://cdn.example/image/upload/f_auto,q_auto:eco/images/category/dcc326e657a74688a468381807441ae8.png"
        ),
        TopCategory(
            displayName = "Brain & Cognitive"
        ),
        TopCategory(
            displayName = "Herbs"
        ),
        TopCategory(
            displayName = "Sleep"
        ),
        TopCategory(
            displayName = "Antioxidants"
        ),
        TopCategory(
            displayName = "Bone, Joint & Cartilage"
        )
    )

    L1SubNavIconsSection(categories, pageKey = "") {}
}
