package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState

suspend fun restoreScrollOffset(scrollState: LazyListState, icl: ChangeFrequencyFragmentICL) {
    // scroll back to the saved offset and clear it once it has been reached
    scrollState.scrollToItem(0, icl.scrollOffset.intValue)
    // The scroll can land short of the offset if the list is not yet long enough, so the offset is
    // kept until it is reached.
    if (scrollState.firstVisibleItemScrollOffset == icl.scrollOffset.intValue)
        icl.scrollOffset.intValue = 0
}
