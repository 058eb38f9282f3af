package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

suspend fun scrollToSelectedCategory(gridState:LazyListState,selectedCategoryIndex:MutableIntState){
    // The first category is left where it is; no scrolling.
    if(selectedCategoryIndex.intValue!=0) {
        // Only an item currently in the visible layout has an offset and size to center on;
        // off-screen items return null here.
        val itemInfo =
            gridState.layoutInfo.visibleItemsInfo.find { it.index == selectedCategoryIndex.intValue }

        if (itemInfo != null) {
            // Scroll so that the center of the selected item lines up with the center of the viewport.
            val viewportEnd = gridState.layoutInfo.viewportEndOffset
            val viewportCenter = viewportEnd / 2
            val itemCenter = itemInfo.offset + (itemInfo.size / 2)
            // Example: viewport end 400, item offset 300 and size 80 gives center 340, delta 340 -
            // 200 = 140, scrolling forward 140 px.
            val delta = itemCenter - viewportCenter
            gridState.animateScrollBy(delta.toFloat())
        } else {
            // Off-screen fallback puts the item at the leading edge instead of centering it.
            gridState.animateScrollToItem(selectedCategoryIndex.intValue, 0)
        }
    }
}
