/*
 * Shows a two-pane filter menu for eligible add-ons: a fixed 120dp left column with a sort tab and
 * a brands tab, and a right pane that crossfades between a sort list and a brand list. The
 * selected tab is local state. It decides which of the two caller-supplied LazyListStates drives
 * the top and bottom edge shadows, which are derived from that list's scroll limits and painted
 * over the whole row. The caller draws each row through sortItem and brandItem. The brand pane
 * also switches on brandState to show a shimmer skeleton, an error view that calls onBrandsReload,
 * the brand list or an empty view.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ListScrollState
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.modal.shadowColor
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.Brand
import com.valentinilk.shimmer.shimmer
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable

/**
 * Both list states are parameters rather than created inside the AnimatedContent branches, so each
 * list keeps its scroll position when the user switches tabs and the other pane is disposed.
 * brandState only decides which brand view is shown, while the brand rows come from brands.
 */
@Composable
internal fun ShopEligibleAddonFilterAndSortMenu(
    modifier: Modifier,
    sortListState: LazyListState = rememberLazyListState(),
    brandListState: LazyListState = rememberLazyListState(),
    brandState: DataState<String>,
    brands: List<Brand>,
    sorts: List<ShopEligibleAddonSort>,
    sortItem: @Composable (index:Int,sort: ShopEligibleAddonSort) -> Unit,
    brandItem: @Composable (index:Int,brand: Brand) -> Unit,
    onBrandsReload : ()->Unit
) {

    // Starts on the sort tab each time this composable enters composition; the caller cannot
    // preselect a tab.
    var filterType by remember {
        mutableStateOf(ShopEligibleAddonFilterType.SORT)
    }

    // Only the visible tab's list state feeds the shadow calculation, so switching tabs
    // immediately re-evaluates shadows against the other list.
    val state = when (filterType) {
        ShopEligibleAddonFilterType.SORT -> sortListState
        ShopEligibleAddonFilterType.BRANDS -> brandListState
    }

    // Keyed on state so the derived value is rebuilt when the tab changes, instead of watching the
    // previous list. derivedStateOf means readers are only notified when the resulting
    // ListScrollState changes, not on every scroll pixel.
    val currentState by remember(state) {
        derivedStateOf {

            // The codes map to shadows drawn below: 3 means at the end of the list (top shadow
            // only), 1 means in the middle (both), 2 means at the start (bottom only), and 4 means
            // the content fits without scrolling (none).
            val shadowType = when {
                state.canScrollBackward && !state.canScrollForward -> 3

                state.canScrollBackward && state.canScrollForward -> 1

                !state.canScrollBackward && state.canScrollForward -> 2

                else -> 4
            }

            // No visible items, for example before the first layout pass, falls to the else branch
            // with the loaded flag false.
            val lastItem = state.layoutInfo.visibleItemsInfo.lastOrNull()
            if (lastItem != null) {
                val totalItemCount = state.layoutInfo.totalItemsCount
                // Loaded means the last item is on screen, e.g. 20 items with the last visible
                // index 19 gives true. An empty sort list still counts one placeholder item, so
                // index 0 of 1 is also true.
                val isLoaded = lastItem.index == totalItemCount - 1

                // Only shadowType is read in this file; the loaded flag is carried along in the
                // ListScrollState.
                ListScrollState(
                    isLoaded && totalItemCount > 0,
                    shadowType
                )
            } else {
                ListScrollState(
                    false,
                    shadowType
                )
            }
        }
    }

    // drawContent runs first so the gradients paint over the lists and tabs. The modifier wraps
    // the whole Row, so the shadows also cover the 120dp tab column. Reading currentState here is
    // a draw-phase read, so a shadow change triggers a redraw.
    val menu = modifier.drawWithContent {
        drawContent()
        if (currentState.shadowType == 3 || currentState.shadowType == 1) {
            // The rect fills the whole size, but the gradient clamps to its end colour outside 0
            // to 3dp, so only a 3dp strip at the top is visibly shaded.
            drawRect(
                Brush.verticalGradient(
                    listOf(
                        shadowColor(0.10f),
                        Color.Transparent
                    ), 0f, 3.dp.toPx()
                )
            )
        }
        if (currentState.shadowType == 2 || currentState.shadowType == 1) {
            // Mirrors the top shadow: above size.height minus 3dp the clamped start colour is
            // transparent, so only the bottom 3dp strip darkens.
            drawRect(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        shadowColor(0.10f)
                    ), size.height - 3.dp.toPx(), size.height
                )
            )
        }
    }


    Row(
        modifier = menu,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        val isSortSelected = filterType == ShopEligibleAddonFilterType.SORT
        val isBrandsSelected = filterType == ShopEligibleAddonFilterType.BRANDS

        // The selected tab gets a white background against this gray column, so it looks joined to
        // the content pane.
        Column(Modifier
            .width(120.dp)
            .fillMaxHeight()
            .background(ICLTokens.colors.colorBgGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = R.string.ids_lbl_sort_by),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isSortSelected) {
                            ICLTokens.colors.colorBgWhite
                        } else {
                            ICLTokens.colors.colorBgGray
                        }
                    )
                    .singleClickable(enabled = !isSortSelected) {
                        // Clicks are disabled while the tab is already selected, so re-tapping it
                        // neither resets state nor restarts the crossfade.
                        filterType = ShopEligibleAddonFilterType.SORT
                    }
                    .padding(
                        vertical = MelvovanTheme.measures.spacingMd,
                        horizontal = MelvovanTheme.measures.spacingSm
                    ).melvovanId("bogo_filter_category")
                ,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = if (isSortSelected) {
                    ICLTokens.typography.bodySmallB
                } else {
                    ICLTokens.typography.bodySmall
                },
                color = if (isSortSelected) {
                    ICLTokens.colors.colorTextEmphasisTrial
                } else {
                    ICLTokens.colors.colorTextPrimary
                }
            )

            Text(
                text = stringResource(id = R.string.ids_lbl_brands),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isBrandsSelected) {
                            ICLTokens.colors.colorBgWhite
                        } else {
                            ICLTokens.colors.colorBgGray
                        }
                    )
                    .singleClickable(enabled = !isBrandsSelected) {
                        // Sets the tab that selects brandListState for shadows and the brand
                        // branch below.
                        filterType = ShopEligibleAddonFilterType.BRANDS
                    }.padding(
                        vertical = MelvovanTheme.measures.spacingMd,
                        horizontal = MelvovanTheme.measures.spacingSm
                    ).melvovanId("bogo_filter_brand"),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = if (isBrandsSelected) {
                    ICLTokens.typography.bodySmallB
                } else {
                    ICLTokens.typography.bodySmall
                },
                color = if (isBrandsSelected) {
                    ICLTokens.colors.colorTextEmphasisTrial
                } else {
                    ICLTokens.colors.colorTextPrimary
                }
            )
        }

        // 右侧内容区域
        AnimatedContent(
            targetState = filterType,
            transitionSpec = {
                fadeIn(animationSpec = tween(300)) togetherWith
                        fadeOut(animationSpec = tween(300))
            },
            label = "FilterMenuTransition",
            modifier = Modifier.fillMaxSize()
        ) { targetFilterType ->
            when (targetFilterType) {
                // The sort pane ignores brandState and never shows a loading or error view.
                ShopEligibleAddonFilterType.SORT -> {
                    PaginationLazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .melvovanId("icl_lazy_column"),
                        state = sortListState,
                        contentPadding = PaddingValues(
                            horizontal = MelvovanTheme.measures.spacingMd
                        ),
                        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                    ) {

                        // An empty sort list still gets one blank item, so the column never has
                        // zero items.
                        if (sorts.isEmpty()) {
                            item {
                            }
                        }

                        // Keys are positions rather than sort identities, so reordering the list
                        // reuses row state by index. Duplicate sorts cannot clash.
                        itemsIndexed(sorts,
                            key = { index, _ ->
                                index
                            }, contentType = { _, _ ->
                            "category"
                        }
                        ) { index, sort ->
                            sortItem(index,sort)
                        }
                    }
                }
                // The crossfade lasts 300ms in both directions, and during it the outgoing and
                // incoming panes are composed together.
                ShopEligibleAddonFilterType.BRANDS -> {
                    when (brandState) {
                        is DataState.Loading -> {
                            // Shown for the whole loading period, replacing any brands already
                            // loaded.
                            BrandListSkeleton()
                        }
                        is DataState.Error -> {
                            // Retry only forwards to onBrandsReload; the brand pane changes once
                            // the caller supplies a new brandState.
                            ErrorIndicator(
                                onRefresh = { onBrandsReload() }
                            )
                        }
                        else -> {
                             // Any state other than Loading or Error shows brands; an empty list
                             // shows the empty view instead of a blank column.
                             if(brands.isNotEmpty()) {
                                 PaginationLazyColumn(
                                     modifier = Modifier
                                         .fillMaxSize()
                                         .melvovanId("icl_lazy_column"),
                                     state = brandListState,
                                     contentPadding = PaddingValues(
                                         horizontal = MelvovanTheme.measures.spacingMd
                                     ),
                                     verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
                                 ) {

                                     // Index keys behave as in the sort list; contentType "brand"
                                     // keeps brand rows in their own reuse pool.
                                     itemsIndexed(brands,
                                         key = { index, _ ->
                                             index
                                         }, contentType = { _, _ ->
                                             "brand"
                                         }
                                     ) { index, brand ->
                                         brandItem(index,brand)
                                     }
                                 }
                             } else {
                                 ProductListEmpty()
                             }
                        }
                    }
                }
            }
        }
    }
}




/**
 * Static placeholder for the brand list. The shimmer on the outer Column animates all ten rows
 * together.
 */
@Composable
private fun BrandListSkeleton() {
    Column(
        modifier = Modifier
            .shimmer()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 21.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Ten rows of fixed height, each a 24dp square followed by a 24dp bar filling the rest of
        // the width, regardless of how many brands later arrive.
        repeat(10) {
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The Float overload of RoundedCornerShape takes pixels, so this 6 radius is not
                // scaled to dp like the other sizes.
                Box(
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .size(24.dp),
                )
                // Padding comes before background, so the 12dp gap between square and bar stays
                // unpainted.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .background(
                            colorResource(id = R.color.ColorSkeleton),
                            shape = RoundedCornerShape(6f)
                        )
                        .fillMaxWidth()
                        .height(24.dp),
                )
            }
        }
    }
}
