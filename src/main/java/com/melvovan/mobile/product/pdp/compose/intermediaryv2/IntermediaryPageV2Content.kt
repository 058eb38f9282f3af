/*
 * Lays out the intermediary page from one IntermediaryPageV2UiState and reports every user action
 * through the callbacks; the only state it keeps itself is scroll and layout state. An outer
 * LazyColumn holds the page rows and hosts the recommendation waterfall, which has its own
 * staggered grid state tied to the outer list by a nested scroll connection. Layout callbacks
 * record the window positions of the pill row and the waterfall. A launched effect hands those
 * positions, the section start offsets and the grid state to trackScrollPosition. The section
 * pills, the sticky free-shipping bar and back-to-top all act on both scroll states.
 */
package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.qna.ui.ToastDialog
import com.melvovan.mobile.product.pdp.viewmodel.AddedProductUiItem
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2UiState
import kotlinx.coroutines.launch

/**
 * The add-to-cart intermediary page: the products just added with the cart subtotal and the
 * free-shipping progress, then the recommendation sections as one waterfall with a pill per
 * section, and the View cart / Continue shopping footer.
 *
 * Rows of the outer list: 0 added products, 1 subtotal, 2 free-shipping bar, 3 section pills,
 * 4 the waterfall ([scrollToSection] relies on this order). Product callbacks take the flat
 * index into [IntermediaryPageV2UiState.products]. A failed load of the recommendations shows its
 * message in place of the waterfall; the state's toast (added to cart, try again, the server's
 * message) shows over the page.
 */
@Composable
fun IntermediaryPageV2Content(
    uiState: IntermediaryPageV2UiState,
    onScrollPositionChanged: (Int) -> Unit,
    onSectionTabSelected: (Int) -> Unit,
    onAddToCartClicked: (Int) -> Unit,
    onProductClick: (Int) -> Unit,
    onViewCartClicked: () -> Unit,
    onContinueShoppingClicked: () -> Unit,
    onClose: () -> Unit,
) {
    // Both scroll states are remembered here, outside the loading branch, so they stay the same
    // objects while the spinner replaces the list.
    val listState = rememberLazyListState()
    val waterfallState = rememberLazyStaggeredGridState()
    val scope = rememberCoroutineScope()
    // The connection is built from both states and attached to the LazyColumn below, so the nested
    // scrolling of the waterfall goes through it.
    val nestedScrollConnection = rememberCartWaterfallNestedScrollConnection(listState, waterfallState)
    // Once the in-list free-shipping row has scrolled away, the bar sticks to the top.
    val showStickyFreeShippingBar = remember(uiState.freeShipping.isVisible) {
        // An index above 2 means the free-shipping row (row 2) has scrolled off the top; for
        // example, when row 3 (the pills) is the first visible row, the sticky bar shows. Keying
        // remember on isVisible rebuilds the derived state, because the lambda captures uiState,
        // which is a plain parameter and not snapshot state.
        derivedStateOf { listState.firstVisibleItemIndex > 2 && uiState.freeShipping.isVisible }
    }
    // This is true once row 4, which holds the waterfall or its load error, is the first visible
    // row.
    val showBackToTop = remember { derivedStateOf { listState.firstVisibleItemIndex >= 4 } }
    // These are window y positions written by onGloballyPositioned below and read by
    // trackScrollPosition. Both stay 0 until the rows are first laid out.
    val pillHeaderBottomInWindow = remember { mutableFloatStateOf(0f) }
    val waterfallTopInWindow = remember { mutableFloatStateOf(0f) }
    // This is the flat index where each section begins in the products list. Section sizes 3, 5
    // and 2 fold to 0, 3, 8, 10, and dropLast leaves 0, 3, 8. No sections gives an empty list.
    val sectionStartIndices = remember(uiState.sections) {
        uiState.sections.runningFold(0) { acc, section -> acc + section.products.size }.dropLast(1)
    }

    // The effect is relaunched with the new offsets whenever the sections change, so the tracker
    // never works with stale section starts.
    LaunchedEffect(waterfallState, sectionStartIndices) {
        trackScrollPosition(
            waterfallState = waterfallState,
            sectionStartIndices = sectionStartIndices,
            showBackToTop = showBackToTop,
            pillHeaderBottomInWindow = pillHeaderBottomInWindow,
            waterfallTopInWindow = waterfallTopInWindow,
            onScrollPositionChanged = onScrollPositionChanged,
        )
    }

    // The page is the header, then the scrolling body, then the fixed footer.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ids_added_to_cart),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            IconButton(
                onClick = onClose,
                modifier = Modifier.testTag(IntermediaryPageV2TestTags.CLOSE_BUTTON),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        // Weight with fill false lets the body shrink to its content but never push the footer off
        // screen. The Box also stacks the sticky bar and the back-to-top button over the list.
        Box(modifier = Modifier.weight(1f, fill = false)) {
            when {
                uiState.isLoading -> CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(32.dp)
                        .testTag(IntermediaryPageV2TestTags.LOADING_INDICATOR)
                )

                else -> LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(nestedScrollConnection),
                ) {
                    // Fixed string keys keep each row's identity when the rows before it appear or
                    // vanish.
                    item(key = "added") { AddedProducts(uiState.addedProducts) }
                    item(key = "subtotal") {
                        SubtotalRow(uiState.subtotalItemCount, uiState.subtotalFormatted)
                    }
                    item(key = "freeShipping") {
                        FreeShippingStickyBar(
                            freeShipping = uiState.freeShipping,
                            showDivider = false,
                            modifier = Modifier.testTag(IntermediaryPageV2TestTags.FREE_SHIPPING_BAR),
                        )
                    }
                    // The pills row is always emitted, even as an empty row when the pills are
                    // hidden, so the waterfall stays at index 4 for the scroll checks above.
                    item(key = "pills") {
                        if (uiState.showSectionPills) {
                            SectionPills(
                                titles = uiState.sections.map { it.title },
                                selectedIndex = uiState.selectedSectionIndex,
                                modifier = Modifier.onGloballyPositioned {
                                    // This is the bottom edge of the pill row in window pixels; a
                                    // top at y 300 with a height of 120 gives 420.
                                    pillHeaderBottomInWindow.floatValue =
                                        it.positionInWindow().y + it.size.height
                                },
                                onSelected = { index ->
                                    onSectionTabSelected(index)
                                    scope.launch {
                                        // Scrolling suspends, so it runs in the composition's
                                        // coroutine scope after the selection is reported, with
                                        // the sticky-bar flag passed along.
                                        scrollToSection(
                                            index, uiState, listState, waterfallState,
                                            showStickyFreeShippingBar
                                        )
                                    }
                                },
                            )
                        }
                    }
                    // On a load error, a single text row takes index 4 in place of the waterfall
                    // items.
                    if (uiState.loadError) item(key = "loadError") {
                        Text(
                            text = stringResource(R.string.ids_app_lbl_load_failure),
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.fillMaxWidth().padding(32.dp),
                        )
                    } else recommendationWaterfallItems(
                        modifier = Modifier
                            .testTag(IntermediaryPageV2TestTags.WATERFALL_LIST)
                            .onGloballyPositioned {
                                // This is the top edge of the waterfall in window pixels, the
                                // other half of the pair read by trackScrollPosition.
                                waterfallTopInWindow.floatValue = it.positionInWindow().y
                            },
                        products = uiState.products,
                        lazyListState = listState,
                        waterfallState = waterfallState,
                        addToCartInFlightProductIds = uiState.addToCartInFlightProductIds,
                        onProductClicked = onProductClick,
                        onAddToCartClicked = onAddToCartClicked,
                    )
                }
            }
            // The bar is drawn after the list inside the Box, so it sits over the top of the list,
            // and its white background hides the rows under it. This copy shows a divider, while
            // the in-list copy does not.
            if (showStickyFreeShippingBar.value) {
                FreeShippingStickyBar(
                    freeShipping = uiState.freeShipping,
                    showDivider = true,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(Color.White),
                )
            }
            if (showBackToTop.value) {
                // Hands both scroll states to scrollListsToTop in a coroutine, since scrolling
                // suspends.
                SmallFloatingActionButton(
                    onClick = { scope.launch { scrollListsToTop(listState, waterfallState) } },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp)
                        .testTag(IntermediaryPageV2TestTags.BACK_TO_TOP_BUTTON),
                ) {
                    Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Both buttons take weight 1f, so they split the row evenly. When Continue shopping is
            // hidden, View cart takes the whole width.
            if (uiState.showContinueShoppingButton) {
                OutlinedButton(
                    onClick = onContinueShoppingClicked,
                    modifier = Modifier
                        .weight(1f)
                        .testTag(IntermediaryPageV2TestTags.CONTINUE_SHOPPING_BUTTON),
                ) {
                    Text(text = stringResource(R.string.ids_gen_continue_shopping), maxLines = 1)
                }
            }
            Button(
                onClick = onViewCartClicked,
                modifier = Modifier
                    .weight(1f)
                    .testTag(IntermediaryPageV2TestTags.VIEW_CART_BUTTON),
            ) {
                Text(text = stringResource(R.string.ids_lnk_view_cart), maxLines = 1)
            }
        }
    }
    // The toast sits outside the Column, so it shows over the whole page, including the loading
    // state.
    ToastDialog(uiState.toast)
}

/**
 * This is a plain Column with forEach rather than a lazy list, so every added product is composed
 * at once inside the single "added" row of the outer list.
 */
@Composable
private fun AddedProducts(items: List<AddedProductUiItem>) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        items.forEach { item ->
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.displayName,
                    modifier = Modifier.size(56.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = item.brandName,
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = item.displayName,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

/**
 * Only an itemCount of exactly 1 picks the first resource; 0, and 2 or more, take the second. With
 * 3 items the middle text reads " (3 " plus the label plus ")", and its weight pushes the
 * formatted subtotal to the row's end.
 */
@Composable
private fun SubtotalRow(itemCount: Int, subtotalFormatted: String) {
    val itemCountLabel = stringResource(
        if (itemCount == 1) R.string.ids_lbl_items_count else R.string.ids_lbl_count_items
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ids_lbl_subtotal),
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = " ($itemCount $itemCountLabel)",
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = subtotalFormatted,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * A chip is selected only when its index equals selectedIndex, so a value outside the titles, such
 * as -1, leaves every chip unselected. A tap reports the chip's index.
 */
@Composable
private fun SectionPills(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
    onSelected: (Int) -> Unit,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .testTag(IntermediaryPageV2TestTags.SECTION_PILL_ROW),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        itemsIndexed(titles) { index, title ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onSelected(index) },
                label = { Text(text = title, maxLines = 1) },
                modifier = Modifier.testTag(IntermediaryPageV2TestTags.SECTION_PILL),
            )
        }
    }
}
