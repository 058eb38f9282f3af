/*
 * Places children left to right and wraps to a new row when the next child would pass the maximum
 * width, with 8 dp gaps between items and rows. Each pass republishes every child's row Y into the
 * shared itemPositions list, from which ExpandableFlowRow derives the flags this policy reads to
 * choose a collapsed height.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// ExpandableFlowRow 的 Measure Policy

internal class ExpandableFlowRowMeasurePolicy(
    private val itemPositions: SnapshotStateList<Int>,
    private val minimizedMaxLines: Int,
    private val isExpandedState: MutableState<Boolean>,
    private val shouldShowExpandButtonState: MutableState<Boolean>,
    private val lineCountState: MutableIntState
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        itemPositions.clear()
        val horizontalSpacing = 8.dp.roundToPx()
        val verticalSpacing = 8.dp.roundToPx()
        val placeables = measurables.map { it.measure(constraints) }
        var xPosition = 0
        var yPosition = 0
        var rowHeight = 0

        val positions = placeables.map { placeable ->
            if (xPosition + placeable.width > constraints.maxWidth) {
                xPosition = 0
                yPosition += rowHeight + verticalSpacing
                rowHeight = 0
            }
            val currentY = yPosition
            xPosition += placeable.width + horizontalSpacing
            rowHeight = maxOf(rowHeight, placeable.height)
            currentY
        }

        itemPositions.addAll(positions)

        val contentHeight = if (placeables.isEmpty()) {
            0
        } else {
            yPosition + rowHeight
        }

        // 收合時高度只到第 minimizedMaxLines 行為止
        val constrainedHeight =
            if (!isExpandedState.value && shouldShowExpandButtonState.value && lineCountState.intValue > minimizedMaxLines) {
                // Collapsed height is the Y of row number minimizedMaxLines plus the tallest
                // child. With rows at 0, 48, 96, 144, 192 and 240, a limit of 5 and 40-tall
                // children, it is 192 + 40 = 232.
                val yPositions = positions.distinct().sorted()
                val maxHeight = yPositions.getOrNull(minimizedMaxLines - 1) ?: 0
                maxHeight + placeables.maxOf { it.height }
            } else {
                // The first measure always lands here, because the button flag starts false until
                // the composable's effect has run.
                contentHeight
            }

        return layout(constraints.maxWidth, constrainedHeight) {
            xPosition = 0
            // When collapsed, children ending below the cut height are skipped. X is recomputed
            // with the same wrap test, while Y is taken from positions.
            placeables.forEachIndexed { index, placeable ->
                if (positions[index] + placeable.height <= constrainedHeight || isExpandedState.value || !shouldShowExpandButtonState.value) {
                    if (xPosition + placeable.width > constraints.maxWidth) {
                        xPosition = 0
                    }
                    placeable.placeRelative(xPosition, positions[index])
                    xPosition += placeable.width + horizontalSpacing
                }
            }
        }
    }
}
