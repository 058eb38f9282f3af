/*
 * Provides a wrapping row layout that measures each child at its natural size, packs it left to
 * right with a horizontal gap, and starts a new row when it no longer fits the remaining width.
 * Rows are stacked with a vertical gap and aligned horizontally, and the single-row variant keeps
 * only the first row.
 */
package com.melvovan.mobile.product.storelanding.section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt

//Lays out the children in rows that wrap when the available width runs out
@Composable
fun FlowRowExt(
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    singleRowOnly: Boolean = false,
    content: @Composable () -> Unit
) {
    // Keyed on all four settings, so the measure policy is rebuilt only when one of them changes.
    val measurePolicy = remember(horizontalGap, verticalGap, alignment, singleRowOnly) {
        MeasurePolicy { measurables, constraints ->
            val horizontalGapPx: Int = (if (horizontalGap.value.isNaN()) 0.dp else horizontalGap).toPx().roundToInt()
            val verticalGapPx: Int = (if (verticalGap.value.isNaN()) 0.dp else verticalGap).toPx().roundToInt()

            // Tracks the width still free in the current row, and is reset to the full constraints
            // whenever a new row starts.
            var beforeMeasureConstraints = constraints
            val rowList = mutableListOf<RowExt>()
            var placeableList = mutableListOf<Placeable>()
            for (i in measurables) {
                // Children get unbounded constraints, so each keeps its own natural size.
                val placeable = i.measure(Constraints())
                val maxWidth = beforeMeasureConstraints.maxWidth
                // The first child of a row is never wrapped, even if it is wider than the row.
                // Example: with maxWidth 300, gap 8 and children 100 wide, the free width goes
                // 300, 192, 84, so the third child opens a new row.
                if (placeableList.isNotEmpty() && placeable.measuredWidth > maxWidth) {
                    rowList.add(RowExt(placeableList, horizontalGapPx))
                    placeableList = mutableListOf()
                    beforeMeasureConstraints = constraints
                }
                beforeMeasureConstraints = beforeMeasureConstraints.offset(horizontal = -(placeable.measuredWidth + horizontalGapPx))
                placeableList.add(placeable)
            }
            rowList.add(RowExt(placeableList, horizontalGapPx))
            // With singleRowOnly, later children are measured but never placed.
            val rowListReal = if (singleRowOnly) listOf(rowList.first()) else rowList
            val usedWidth = constraints.maxWidth
            // Width is always the full max width, and height adds the row heights plus the gaps
            // between rows, capped at the max height.
            val usedHeight = (rowListReal.sumOf { it.height } + (rowListReal.size - 1) * verticalGapPx).coerceAtMost(constraints.maxHeight)
            layout(usedWidth, usedHeight) {
                var positionY = 0
                for (i in rowListReal) {
                    var positionX = alignment.align(i.width, usedWidth, this@MeasurePolicy.layoutDirection)
                    for (j in i.placeableList) {
                        j.placeRelative(positionX, positionY)
                        positionX += j.width + horizontalGapPx
                    }
                    positionY += i.height + verticalGapPx
                }
            }
        }
    }
    Layout(content = content, measurePolicy = measurePolicy)
}

@Composable
fun SingleFlowRowExt(
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    FlowRowExt(horizontalGap, verticalGap, alignment, true, content)
}
