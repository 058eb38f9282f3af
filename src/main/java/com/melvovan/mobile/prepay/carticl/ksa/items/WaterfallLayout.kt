/*
 * Lays out items in a set number of equal-width columns, and each item goes into whichever column
 * is shortest at that point. The measure policy measures every child at the column width. It then
 * keeps a running height for each column, picks a column and a position for each item in order,
 * and places them in one pass. Children are keyed by keyPrefix plus their index, so they keep
 * their identity by position.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> WaterfallView(
    modifier: Modifier,
    columns: Int = 2,
    keyPrefix: String = "default",
    itemSpacing: Dp = 8.dp,
    items: List<T>,
    itemContent: @Composable (item: T) -> Unit
) {
    // The policy is rebuilt only when columns or itemSpacing change.
    val measurePolicy = remember(columns, itemSpacing) {
        MeasurePolicy { measurables, constraints ->
            val spacingPx = itemSpacing.roundToPx()
            // Uses integer division, so with maxWidth 1000, 8px spacing and 2 columns each column
            // is 496px wide.
            val columnWidth =
                (constraints.maxWidth - spacingPx * (columns - 1)) / columns

            // 先给每一项测量，拿到各自高度
            val placeables = measurables.map { measurable ->
                measurable.measure(
                    Constraints(
                        minWidth = columnWidth,
                        maxWidth = columnWidth,
                        minHeight = 0,
                        maxHeight = constraints.maxHeight
                    )
                )
            }

            // 每列当前累计高度
            val columnHeights = IntArray(columns)

            // 每个 item 的放置位置
            val positions = mutableListOf<Pair<Int, Int>>()

            placeables.forEach { placeable ->
                // 找到当前高度最小的列
                val col = columnHeights.indexOf(columnHeights.minOrNull() ?: 0)

                // Column 1 in that example starts at x = 496 + 8 = 504.
                val x = col * (columnWidth + spacingPx)
                val y = columnHeights[col]

                positions.add(x to y)

                // 更新该列高度
                columnHeights[col] += placeable.height + spacingPx
            }

            // 最终高度 = 最高那一列的高度
            val layoutHeight = columnHeights.maxOrNull() ?: 0

            layout(constraints.maxWidth, layoutHeight) {
                placeables.forEachIndexed { index, placeable ->
                    val (x, y) = positions[index]
                    placeable.place(x, y)
                }
            }
        }
    }

    Layout(
        content = {
            items.forEachIndexed { index, item ->
                key("$keyPrefix$index") {
                    itemContent(item)
                }
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}
