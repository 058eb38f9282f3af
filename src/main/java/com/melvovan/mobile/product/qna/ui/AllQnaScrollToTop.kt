package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.lazy.LazyListState

//Function to scroll to the top
private suspend fun scrollToTop(listState: LazyListState) {
    // Index 0 with offset 0 puts the first item flush with the top of the viewport, animated
    // rather than jumped.
    listState.animateScrollToItem(0, 0)
}
