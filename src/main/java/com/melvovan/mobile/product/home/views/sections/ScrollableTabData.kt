/*
 * Scrolls a horizontal tab row so the selected tab sits centred in the visible width where the row
 * allows it. The owner calls onLaidOut after layout. It acts only when the selected index differs
 * from the last one it saw; it then computes a target pixel offset and animates the shared
 * ScrollState there on the given scope. Because selectedTab starts as null, the first call always
 * counts as a change.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the selected tab of a scrollable tab row in view: when the selection changes, the row
 * scrolls so the selected tab sits as close to the centre as the row's width allows.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<CustomTabPosition>,
        selectedTab: Int,
        visibleWidth: Int
    ) {
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            // An index past the end is still recorded as selected, so later calls with the same
            // index do nothing, even once that tab exists.
            tabPositions.getOrNull(selectedTab)?.let {
                val calculatedOffset = it.calculateTabOffset(density, edgeOffset, tabPositions, visibleWidth)
                // No animation is started when the row is already at the target offset.
                if (scrollState.value != calculatedOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculatedOffset,
                            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
                        )
                    }
                }
            }
        }
    }

    private fun CustomTabPosition.calculateTabOffset(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<CustomTabPosition>,
        visibleWidth: Int
    ): Int = with(density) {
        // tabPositions is known to be non-empty here, because getOrNull found an entry. edgeOffset
        // adds trailing room to the row's total width.
        val totalTabRowWidth = tabPositions.last().let { it.left + it.width }.roundToPx() + edgeOffset
        val tabOffset = left.roundToPx()
        val tabWidth = width.roundToPx()
        // Example: a tab at 300 px, 100 px wide, in a 400 px view gives 300 - (200 - 50) = 150.
        // For a 1000 px row the range is 0..600, so 150 is kept. A first tab's negative offset is
        // clamped to 0.
        val centeredTabOffset = tabOffset - (visibleWidth / 2 - tabWidth / 2)
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        centeredTabOffset.coerceIn(0, availableSpace)
    }
}
