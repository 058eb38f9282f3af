/*
 * Renders a determinate progress bar on a single Canvas. Both the track and the fill are stroked
 * through the vertical centre at the full canvas height, so each line covers the whole bar height.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Draws a full-width track and a progress line over it, filled from the start edge of the layout direction.
@Composable
fun LinearProgressIndicatorModifiableWidth(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = StrokeCap.Round,
) {
    val direction = LocalLayoutDirection.current
    Canvas(modifier) {
        val height = size.height
        // The vertical midpoint is used as the y of every line: a stroke as wide as the height,
        // centred there, spans from 0 to height.
        val height2 = size.height / 2
        drawLine(
            color = backgroundColor,
            start = Offset(0f, height2),
            end = Offset(size.width, height2),
            strokeWidth = height,
            cap = strokeCap
        )
        // Progress is clamped before scaling. For example, width 200 and progress 0.3 give 60px,
        // and progress 1.5 gives 200px.
        val progressPixels = size.width * progress.coerceIn(0f, 1f)
        if (direction == LayoutDirection.Ltr) {
            drawLine(
                color = color,
                start = Offset(0f, height2),
                end = Offset(progressPixels, height2),
                strokeWidth = height,
                cap = strokeCap
            )
        } else {
            // In right-to-left layouts the fill grows leftward from the right edge. With width 200
            // and 60px of progress, it runs from 200 to 140.
            drawLine(
                color = color,
                start = Offset(size.width, height2),
                end = Offset(size.width - progressPixels, height2),
                strokeWidth = height,
                cap = strokeCap
            )
        }
    }
}
