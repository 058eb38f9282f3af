/*
 * Two Compose helpers: one measures how far a visible lazy-list item's center lies from the
 * viewport center, and the other turns a Float into an Int with NaN mapped to zero.
 */
package com.melvovan.mobile.product.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

// Distance in px between the center of the visible item at [index] and the viewport center.
fun calculateCenterOffset(lazyListState: LazyListState, density: Density, index: Int): Int {
        val itemInfoList = lazyListState.layoutInfo.visibleItemsInfo
        if (itemInfoList.isEmpty()) {
            return 0
        }

        // The item size is fixed at 48dp rather than read from the item: with density 2, offset
        // 300 and viewportEndOffset 1080, the item center is 348, and 348 minus 540 gives -192.
        val itemWidth = with(density) { 48.dp.toPx() }
        val viewportCenter = lazyListState.layoutInfo.viewportEndOffset / 2

        // index counts within visibleItemsInfo, not the whole list, and must be below its size.
        val itemStartOffset = itemInfoList[index].offset
        val itemCenterOffset = itemStartOffset + itemWidth / 2
        val itemOffsetToCenter = itemCenterOffset - viewportCenter
        return itemOffsetToCenter.roundToInt()
    }

fun Float.roundToIntSafely(): Int {
    if (isNaN()) {
        return 0
    }
    // Truncates toward zero, so 2.7f gives 2.
    return runCatching { this.toInt() }.getOrNull() ?: 0
}
