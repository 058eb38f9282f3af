package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartItemViewFactory
import com.melvovan.mobile.prepay.carticl.domain.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.model.CartItemState

import timber.log.Timber

/**
 * Overlay that renders the sticky header currently owning the top of the list.
 *
 * The active header is the nearest item at or above the first visible index of [listState]
 * whose `stickyHeader` flag is set. When the next sticky header scrolls into the area covered
 * by the overlay, the overlay is translated upwards so the next header pushes it out.
 */
@Composable
fun StickyHeaderOverlay(
    listState: LazyListState,
    waterfallScrollState: LazyStaggeredGridState,
    cartItems: List<CartItemState>,
    viewModel: CartSplitShipmentViewModel,
    onDispatch: (CartIntent) -> Unit
) {
    // Resolve the nearest active header structurally by walking the items backwards
    val stickyTransitionIndex by remember(cartItems) {
        // Only firstVisibleItemIndex is read here, so the overlay recomposes when the resolved
        // header changes rather than on every scroll pixel. It is keyed on cartItems, so a new
        // list restarts the lookup.
        derivedStateOf {
            val firstIdx = listState.firstVisibleItemIndex
            var idx = firstIdx
            // A first visible index past the end of cartItems means the list shows rows beyond the
            // cart items, so no header applies.
            if (idx >= cartItems.size) return@derivedStateOf -1

            // Walk backwards from the first visible item locating the nearest sticky header
            while (idx >= 0) {
                val item = cartItems.getOrNull(idx)
                if (item?.stickyHeader == true) {
                    break
                }
                idx--
            }
            val resolvedIndex = if (idx >= 0) idx else -1

            if (resolvedIndex != -1) {
                Timber.tag("CartPageStickyHeaderOverlay").d("Structural active header resolved: ${cartItems.getOrNull(resolvedIndex)?.javaClass?.simpleName} at index: $resolvedIndex")
            }
            resolvedIndex
        }
    }

    // Last measured height of the active header, used while it is scrolled out of view
    var containerHeight by remember { mutableFloatStateOf(0f) }

    if (stickyTransitionIndex != -1) {
        // The resolved index is below cartItems.size because the walk starts below it and only
        // decreases.
        val transitioningItem = cartItems[stickyTransitionIndex]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Layout info is read in the layer block, so scrolling updates the offset
                    // without recomposing.
                    val visibleItems = listState.layoutInfo.visibleItemsInfo
                    var headerHeight = -1f
                    var nextHeaderOffset = -1f
                    for (i in visibleItems.indices) {
                        val info = visibleItems[i]
                        if (info.index == stickyTransitionIndex) {
                            headerHeight = info.size.toFloat()
                            // The height is cached for frames where the active header has scrolled
                            // above the viewport.
                            containerHeight = headerHeight
                        } else if (info.index > stickyTransitionIndex) {
                            val item = cartItems.getOrNull(info.index)
                            // Visible items come in index order, so the first match is the nearest
                            // following header.
                            if (item != null && item.stickyHeader && nextHeaderOffset == -1f) {
                                nextHeaderOffset = info.offset.toFloat()
                            }
                        }
                    }
                    // With height 120 and the next header at offset 80, translationY is -40.
                    // Offsets below 0 or above 120 give 0. Before any measurement the cached
                    // height is 0.
                    if (headerHeight == -1f) {
                        headerHeight = containerHeight
                    }
                    // Push the overlay up while the next sticky header overlaps it
                    translationY = if (nextHeaderOffset in 0f..headerHeight) nextHeaderOffset - headerHeight else 0f
                },
            contentAlignment = Alignment.TopStart
        ) {
            CartItemViewFactory.Render(
                index = stickyTransitionIndex,
                state = transitioningItem,
                listState = listState,
                waterfallListState = waterfallScrollState,
                viewModel = viewModel,
                onDispatch = onDispatch
            )
        }
    }
}
