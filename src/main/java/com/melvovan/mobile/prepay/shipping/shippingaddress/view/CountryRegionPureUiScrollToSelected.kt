package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the list so the selected item is shown
internal suspend fun scrollToSelected(listState: LazyListState, selectedIndex: Int) {
    // Jumps without animation; the index must be within the list bounds.
    listState.scrollToItem(selectedIndex)
}
