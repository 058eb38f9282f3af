/*
 * Detects whether a lazy grid is scrolled to its end.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * 判断 GridList 是否显示到底部了
 */
internal fun LazyGridState.isBottomReached(): Boolean {
    // An empty grid can't scroll forward either, so the visible-item check stops it from counting
    // as scrolled to the end.
    return !canScrollForward && layoutInfo.visibleItemsInfo.isNotEmpty()
}
