/*
 * Draws a two-pane filter panel: a fixed-width left column of Category and Brands tabs, and a
 * right pane that cross-fades between a lazy list of category entries and one of brand entries.
 * The selected tab lives in remembered state. It picks which caller-supplied LazyListState feeds a
 * derived scroll summary, and that summary decides which edge shadows the outer Row paints over
 * its content. Each entry is drawn by the caller's categoryItem or brandItem lambda, which
 * receives the entry's index and value. An empty list shows ProductListEmpty instead.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ListScrollState
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.shadowColor
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.BogoRecBrandFilter
import com.melvovan.mobile.prepay.carticl.model.BogoRecCategoryFilter

/**
 * Both list states default to ones remembered here, so each tab keeps its own scroll position even
 * though AnimatedContent drops the hidden list. Passing them in lets the caller own or observe
 * that position.
 */
@Composable
fun BogoAddonSortAndFilterMenu(
    modifier: Modifier = Modifier,
    categoryState: LazyListState = rememberLazyListState(),
    brandState: LazyListState = rememberLazyListState(),
    categoryList: List<BogoRecCategoryFilter>,
    brandList: List<BogoRecBrandFilter>,
    categoryItem: @Composable (Int, BogoRecCategoryFilter) -> Unit,
    brandItem: @Composable (Int, BogoRecBrandFilter) -> Unit,
) {
    // Menu item: Category, Brands
    var filterType: BogoAddonFilterType by remember {
        // Plain remember without a key, so the selection survives recomposition but not recreation
        // of the composition; the panel always opens on Category.
        mutableStateOf(BogoAddonFilterType.CATEGORY)
    }
    // Only the visible tab's list drives the shadows; the other state is ignored until its tab is
    // selected.
    val currentLazyState = when (filterType) {
        BogoAddonFilterType.CATEGORY -> categoryState
        BogoAddonFilterType.BRANDS -> brandState
    }
    // Keyed on the chosen state so the derivedStateOf is rebuilt when the tab changes; without the
    // key it would keep reading the first list's flags. Inside, it recomputes only when the scroll
    // and layout values it reads change.
    val scrollState by remember(currentLazyState) {
        derivedStateOf {
            // At the very top with more content below, so only the bottom edge needs a shadow.
            val shouldScrollCategory = currentLazyState.canScrollBackward.not() &&
                currentLazyState.canScrollForward
            // Scrolled somewhere in the middle, with content hidden on both sides.
            val shouldScrollBoth = currentLazyState.canScrollBackward && currentLazyState.canScrollForward
            // Scrolled to the end with content hidden above.
            val arrowBackVisible = currentLazyState.canScrollForward.not() &&
                currentLazyState.canScrollBackward
            // Shadow type: 1 = top and bottom, 2 = bottom only, 3 = top only, 4 = none
            val arrowDownVisibleType = when {
                // The three cases exclude one another, so their order does not change the result.
                // A list that fits entirely (neither direction scrollable) falls through to 4,
                // with no shadow.
                shouldScrollCategory -> 2
                shouldScrollBoth -> 1
                arrowBackVisible -> 3
                else -> 4
            }
            // True when the last visible item is the final one. Example: 10 items with index 9
            // visible gives true, and index 7 gives false. No visible items gives null, which
            // becomes false.
            val isBottomReached = currentLazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                val totalItemsCount = currentLazyState.layoutInfo.totalItemsCount
                // The count check keeps an empty list from matching index -1.
                val bottomReached = it.index == totalItemsCount - 1 && totalItemsCount > 0
                val isBottomReached = bottomReached
                isBottomReached
            } ?: false
            // Arguments are positional: the bottom flag first, then the shadow code that the draw
            // block reads back as shadowType.
            ListScrollState(
                isBottomReached,
                arrowDownVisibleType,
            )
        }
    }

    Row(
        modifier = modifier
            .drawWithContent {
                // Children are drawn first so the gradients paint on top of them. The modifier
                // sits on the whole Row, so each shadow band also spans the tab column.
                drawContent()
                // Types 1 and 3 mean content is hidden above: a 3dp band fades from
                // shadowColor(0.1f) at the top edge to transparent.
                if (scrollState.shadowType == 3 || scrollState.shadowType == 1) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(shadowColor(0.1f), Color.Transparent),
                            startY = 0f,
                            endY = 3.dp.toPx(),
                        ),
                    )
                }
                // Types 1 and 2 mean content is hidden below: a 3dp band ends at the Row's bottom
                // edge, mirroring the top one.
                if (scrollState.shadowType == 2 || scrollState.shadowType == 1) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, shadowColor(0.1f)),
                            startY = size.height - 3.dp.toPx(),
                            endY = size.height,
                        ),
                    )
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The tab column is 120dp wide and full height on a gray background. The selected tab
        // switches to white so it reads as joined to the list pane.
        Column(
            modifier = Modifier
                .width(120.dp)
                .fillMaxHeight()
                .background(ICLTokens.colors.colorBgGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The when above has only two branches, so exactly one of these flags is true.
            val isCategorySelected = filterType == BogoAddonFilterType.CATEGORY
            val isBrandSelected = filterType == BogoAddonFilterType.BRANDS
            // Clicking is disabled while this tab is already active, so only a switch to the other
            // tab changes filterType. The selected tab also gets emphasis color and bold type, and
            // the label wraps to two lines before ellipsizing.
            Text(
                text = stringResource(R.string.ids_ugc_category),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isCategorySelected) ICLTokens.colors.colorBgWhite else ICLTokens.colors.colorBgGray)
                    .singleClickable(
                        enabled = !isCategorySelected,
                        onClick = {
                            filterType = BogoAddonFilterType.CATEGORY
                        },
                    )
                    .padding(
                        horizontal = MelvovanTheme.measures.spacingSm,
                        vertical = MelvovanTheme.measures.spacingMd,
                    )
                    .melvovanId("bogo_filter_category"),
                color = if (isCategorySelected) {
                    ICLTokens.colors.colorTextEmphasisTrial
                } else {
                    ICLTokens.colors.colorTextPrimary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (isCategorySelected) ICLTokens.typography.bodySmallB else ICLTokens.typography.bodySmall,
            )
            // Mirrors the Category tab, with its own test id and label.
            Text(
                text = stringResource(R.string.ids_lbl_brands),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isBrandSelected) ICLTokens.colors.colorBgWhite else ICLTokens.colors.colorBgGray)
                    .singleClickable(
                        enabled = !isBrandSelected,
                        onClick = {
                            filterType = BogoAddonFilterType.BRANDS
                        },
                    )
                    .padding(
                        horizontal = MelvovanTheme.measures.spacingSm,
                        vertical = MelvovanTheme.measures.spacingMd,
                    )
                    .melvovanId("bogo_filter_brand"),
                color = if (isBrandSelected) {
                    ICLTokens.colors.colorTextEmphasisTrial
                } else {
                    ICLTokens.colors.colorTextPrimary
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = if (isBrandSelected) ICLTokens.typography.bodySmallB else ICLTokens.typography.bodySmall,
            )
        }
        // Animates on filterType with a 300ms fade in and fade out run together. During the fade
        // the outgoing and incoming panes are briefly composed at once.
        AnimatedContent(
            targetState = filterType,
            modifier = Modifier
                .fillMaxSize(),
            transitionSpec = {
                fadeIn(animationSpec = tween(300)).togetherWith(fadeOut(animationSpec = tween(300)))
            },
            label = "FilterMenuTransition",
        ) { type ->
            when (type) {
                BogoAddonFilterType.CATEGORY -> {
                    // An empty category list shows the empty placeholder rather than an empty lazy
                    // column.
                    if (categoryList.isEmpty()) {
                        ProductListEmpty()
                    } else {
                        // Uses categoryState, the same state scrollState reads, so the shadows
                        // match this list. Its built-in shadows are off because the Row draws
                        // them.
                        PaginationLazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .melvovanId("icl_lazy_column"),
                            state = categoryState,
                            contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
                            showTopShadow = false,
                            showBottomShadow = false,
                            itemSpacing = MelvovanTheme.measures.spacingXs,
                        ) {
                            // Keys are the item positions, so item state in the lazy list follows
                            // position rather than identity if the list's contents change order.
                            // All items share one content type.
                            itemsIndexed(
                                items = categoryList,
                                key = { index, _ -> index },
                                contentType = { _, item -> "category" },
                            ) { index, item ->
                                categoryItem(index, item)
                            }
                        }
                    }
                }

                BogoAddonFilterType.BRANDS -> {
                    if (brandList.isEmpty()) {
                        // An empty brand list shows the empty placeholder, as in the category
                        // branch.
                        ProductListEmpty()
                    } else {
                        // Bound to brandState, the state scrollState reads when Brands is
                        // selected, with the same layout settings as the category list.
                        PaginationLazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .melvovanId("icl_lazy_column"),
                            state = brandState,
                            contentPadding = PaddingValues(horizontal = MelvovanTheme.measures.spacingMd),
                            showTopShadow = false,
                            showBottomShadow = false,
                            itemSpacing = MelvovanTheme.measures.spacingXs,
                        ) {
                            // Keyed by position like the category list, under its own single
                            // content type.
                            itemsIndexed(
                                items = brandList,
                                key = { index, _ -> index },
                                contentType = { _, item -> "brand" },
                            ) { index, item ->
                                brandItem(index, item)
                            }
                        }
                    }
                }
            }
        }
    }
}
