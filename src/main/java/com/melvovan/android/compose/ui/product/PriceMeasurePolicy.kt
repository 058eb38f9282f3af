/*
 * Lays out price parts in wrapping rows. The measure pass measures each child with the incoming
 * constraints, adds a gap chosen by its layoutId and starts a new row once the running width
 * passes the maximum. The placement pass then sets each child's position from the next child's
 * width and id. The layout is always the full maximum width.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class PriceMeasurePolicy : MeasurePolicy {

  /**
   * lineHeight is the row's tallest height so far when this child was measured, not the row's
   * final height.
   */
  data class PriceElement(
    val placeable: Placeable,
    val lineHeight: Int,
    val layoutId: Any?
  )

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val scrambleGap = 4.dp.roundToPx()
    var totalWidth = 0
    var maxLineHeight = 0
    var lineHeight = 0
    // Measure children, wrapping to a new line once the running width exceeds the max width
    var result = measurables.map { measurable ->
      val placeable = measurable.measure(constraints)
      var gap = scrambleGap
      // Gap before a child: none for the primary price, 4 dp for the secondary price, 16 dp for
      // any other id.
      when (measurable.layoutId) {
        "iCLPrimaryPrice" -> gap = 0
        "iCLSecondaryPrice" -> {}
        else -> gap *= 4
      }
      totalWidth += gap + placeable.width
      // Example: maxWidth 300, running width 280 plus a 16 px gap and a 40 px child gives 336, so
      // the row wraps and the width restarts at 40.
      if (totalWidth > constraints.maxWidth) {
        totalWidth = placeable.width
        maxLineHeight += lineHeight + scrambleGap
        lineHeight = 0
      }
      lineHeight = maxOf(
        placeable.height,
        lineHeight
      )
      PriceElement(
        placeable,
        lineHeight,
        measurable.layoutId
      )
    }
    return layout(constraints.maxWidth, maxLineHeight + lineHeight) {
      var nextX = 0
      var nextY = 0
      result.forEachIndexed { index, element ->
        val next = result.getOrNull(index + 1)
        val placeable = element.placeable
        // Children are bottom-aligned within their line; the secondary price is raised slightly
        val y = when (element.layoutId) {
          "iCLSecondaryPrice" -> {
            element.lineHeight - placeable.height - 1.dp.roundToPx()
          }
          else -> element.lineHeight - placeable.height
        }
        placeable.placeRelative(
          nextX,
          y + nextY
        )
        next?.let {
          val gap = when (it.layoutId) {
            "iCLSecondaryPrice" -> scrambleGap
            else -> scrambleGap * 4
          }
          val nextWidth = placeable.width + gap + it.placeable.width
          if (nextX + nextWidth > constraints.maxWidth) {
            nextX = 0
            // Wrapping drops by the current row height plus 4 dp.
            nextY += element.lineHeight + scrambleGap
          } else {
            // The secondary price follows the current one; anything else is aligned to the end
            nextX = when (it.layoutId) {
              "iCLSecondaryPrice" -> placeable.width + gap
              else -> constraints.maxWidth - it.placeable.width
            }
          }
        } ?: return@layout
      }
    }
  }
}
