/*
 * Delegates to animateScrollAndCentralizeItem on the list state for the chip index.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.lazy.LazyListState

private suspend fun centralizeSelectedChip(lazyListState: LazyListState, index: Int) {
    lazyListState.animateScrollAndCentralizeItem(index)
}
