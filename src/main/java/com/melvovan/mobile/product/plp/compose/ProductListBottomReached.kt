package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.LazyListState

// True once the list can no longer scroll forward while it still shows items.
private class ProductListBottomReached(
    private val listState: LazyListState
) : Function0<Boolean> {
    /**
     * An empty list counts as not reached, so no bottom event fires before items appear.
     */
    override fun invoke(): Boolean {
        return !listState.canScrollForward && listState.layoutInfo.visibleItemsInfo.isNotEmpty()
    }
}
