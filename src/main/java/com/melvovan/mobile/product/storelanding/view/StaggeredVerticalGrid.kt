/*
 * Provides a Layout that packs children of varying heights into equal-width columns in order.
 */
package com.melvovan.mobile.product.storelanding.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

/**
 * Vertical grid of items with their own heights: the column count follows from the width and
 * maxItemWidth, and each item goes into the currently shortest column.
 */
@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    maxItemWidth: Dp,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        check(constraints.hasBoundedWidth) { "Unbounded width not supported" }
        // Rounding up keeps items at most maxItemWidth wide: 1000px with a 400px maximum gives
        // ceil(2.5) = 3 columns of 333px, leaving 1px unused at the right.
        val columns = ceil(constraints.maxWidth / maxItemWidth.toPx()).toInt().coerceAtLeast(1)
        val columnWidth = constraints.maxWidth / columns
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth, minHeight = 0)
        val colHeights = IntArray(columns)
        // Items are measured in order, each into the currently shortest column; minByOrNull takes
        // the first of equal columns, so the opening items fill left to right.
        val placeables = measurables.map { measurable ->
            val column = colHeights.indices.minByOrNull { colHeights[it] } ?: 0
            val placeable = measurable.measure(itemConstraints)
            colHeights[column] += placeable.height
            column to placeable
        }
        val height = (colHeights.maxOrNull() ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width = constraints.maxWidth, height = height) {
            // Placing repeats the measuring order with fresh offsets, so each item lands where its
            // height was counted.
            val colY = IntArray(columns)
            placeables.forEach { (column, placeable) ->
                placeable.placeRelative(x = columnWidth * column, y = colY[column])
                colY[column] += placeable.height
            }
        }
    }
}
