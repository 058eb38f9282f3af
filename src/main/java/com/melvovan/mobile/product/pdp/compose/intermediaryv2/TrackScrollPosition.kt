package com.melvovan.mobile.product.pdp.compose.intermediaryv2

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the waterfall scroll position and reports the active pill section: the largest
 * section whose start item has been scrolled up to the bottom of the pill header.
 *
 * Reports 0 while the back-to-top button is hidden, while no waterfall items are visible,
 * or when there are no sections.
 */
internal suspend fun trackScrollPosition(
    waterfallState: LazyStaggeredGridState,
    sectionStartIndices: List<Int>,
    showBackToTop: State<Boolean>,
    pillHeaderBottomInWindow: MutableFloatState,
    waterfallTopInWindow: MutableFloatState,
    onScrollPositionChanged: (Int) -> Unit,
) {
    // The block reads only snapshot state, so it re-runs whenever the back-to-top flag, the grid
    // layout or either window coordinate changes.
    snapshotFlow {
        if (!showBackToTop.value) return@snapshotFlow 0

        val waterfallLayout = waterfallState.layoutInfo
        val visibleItems = waterfallLayout.visibleItemsInfo
        if (visibleItems.isEmpty() || sectionStartIndices.isEmpty()) {
            return@snapshotFlow 0
        }

        // Header bottom in the grid's own coordinates, clamped to 0 so a header above the grid
        // never yields a negative threshold.
        val headerBottomInGridY = (pillHeaderBottomInWindow.floatValue - waterfallTopInWindow.floatValue)
            .coerceAtLeast(0f)
        val topVisibleIndex = visibleItems.minOf { it.index }
        val scrolledPastIndex = sectionStartIndices.size - 1

        // Walks from the last section down, so the deepest section already scrolled past wins over
        // earlier ones.
        for (i in scrolledPastIndex downTo 0) {
            val sectionStartIdx = sectionStartIndices[i]
            val startItem = visibleItems.find { it.index == sectionStartIdx }

            val startScrolledPast = if (startItem != null) {
                // Start item is visible: it counts once its top reaches the header bottom,
                // with an 8px tolerance.
                startItem.offset.y <= headerBottomInGridY + 8
            } else {
                // Start item isn't laid out: it has been scrolled past when the topmost
                // visible item comes after it.
                topVisibleIndex > sectionStartIdx
            }

            if (startScrolledPast) {
                return@snapshotFlow i
            }
        }

        // Nothing scrolled past yet, so the first section stays active.
        0
    }
        // Emits section indices, so the callback only fires when the active section changes.
        .distinctUntilChanged()
        .collect { activeSection -> onScrollPositionChanged(activeSection) }
}
