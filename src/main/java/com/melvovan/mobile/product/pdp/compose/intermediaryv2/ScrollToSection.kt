package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.State
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageV2UiState

/**
 * Drives the outer LazyColumn and the waterfall grid in tandem to bring the section's first
 * product into view.
 *
 * The waterfall index of the section's first product is the number of products in all
 * preceding sections. The outer list scrolls to row 3 when the sticky free-shipping bar is
 * shown and the target is the very first product, otherwise to row 4. While the sticky
 * free-shipping bar is shown, the waterfall item is placed with a -40dp offset.
 */
internal suspend fun scrollToSection(
    sectionIndex: Int,
    uiState: IntermediaryPageV2UiState,
    listState: LazyListState,
    waterfallState: LazyStaggeredGridState,
    showStickyFreeShippingBar: State<Boolean>,
) {
    // Sums preceding section sizes, e.g. sizes 5 and 3 give index 8 for section 2; section 0 gives
    // 0.
    val flatFirstIndex = (0 until sectionIndex).fold(0) { acc, i ->
        acc + uiState.sections[i].products.size
    }
    // The bar changes which outer row is the scroll target; only the very first product uses row
    // 3.
    val outerRowIndex: Int = if (showStickyFreeShippingBar.value && flatFirstIndex == 0) {
        3
    } else {
        4
    }
    listState.scrollToItem(outerRowIndex)
    // Converted from dp so the -40 offset is the same physical height on any screen density.
    val itemOffset: Int = NonBusinessUtils.dpToPx(if (showStickyFreeShippingBar.value) -40 else 0)
    waterfallState.scrollToItem(flatFirstIndex, itemOffset)
}
