/*
 * Lays out composable children left to right and wraps them onto new rows, placing each row by the
 * given horizontal alignment. The measure policy first measures every child and groups the results
 * into rows by the width left in the parent, then places the rows from top to bottom with the gaps
 * between them.
 */
package com.melvovan.mobile.product.newhome.compose.sections.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * Compose 版布局，用于实现流式布局。horizontalGap 是元素之间的水平间距，verticalGap 是元素水平之间的垂直间距。alignment 可以是父类对于子类的水平方向对齐方式。
 *
 */
@Composable
fun FlowRow(
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    // Keyed on all three parameters, so the policy is rebuilt only when one of them changes.
    val measurePolicy = remember(horizontalGap, verticalGap, alignment) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurableList: List<Measurable>,
                parentConstraints: Constraints
            ): MeasureResult {
                val horizontalGapPx = horizontalGap.toPx().roundToInt()
                val verticalGapPx = verticalGap.toPx().roundToInt()
                val direction = layoutDirection
                val rowList = mutableListOf<Row>()
                var placeableList: MutableList<Placeable> = mutableListOf()
                var constraints = parentConstraints

                measurableList.forEach {
                    // Children are measured without limits, so one child can come out wider than
                    // the parent.
                    val placeable = it.measure(Constraints()) //Constraints()无初始约束，可以随便测量

                    // The emptiness check makes a child that is wider than the parent sit alone in
                    // its row instead of leaving an empty row before it. Example: with a 300px
                    // parent, a 10px gap and 100px children, 190px is left after the first child
                    // and 80px after the second, so the third child starts a new row.
                    if (placeableList.isNotEmpty()
                        && constraints.maxWidth < placeable.measuredWidth
                    ) {
                        rowList.add(Row(placeableList, horizontalGapPx))
                        placeableList = mutableListOf()
                        constraints = parentConstraints
                    }
                    constraints =
                        constraints.offset(horizontal = -(placeable.measuredWidth + horizontalGapPx))
                    placeableList.add(placeable)
                }
                // This adds the last row, so an empty child list still gives one empty row.
                rowList.add(Row(placeableList, horizontalGapPx))

                val width = parentConstraints.maxWidth
                // The gap is counted once between each pair of rows.
                val height = rowList.sumOf { it.height } + (rowList.size - 1) * verticalGapPx

                // Width is always the parent's maximum width, and height is clamped to the
                // parent's maximum height.
                return layout(width, height.coerceAtMost(parentConstraints.maxHeight)) {
                    var y = 0
                    rowList.forEach { row ->
                        var x = alignment.align(row.width, width, direction)
                        row.placeableList.forEach { placeable ->
                            placeable.placeRelative(x, y)
                            x += placeable.width + horizontalGapPx
                        }
                        y += row.height + verticalGapPx
                    }
                }
            }
        }
    }
    Layout(measurePolicy = measurePolicy, content = content)
}
