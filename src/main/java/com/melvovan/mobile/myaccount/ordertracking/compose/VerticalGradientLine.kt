/*
 * Draws a 2dp-wide vertical line that fills the parent's height and fades top to bottom from
 * startColor to endColor. Setting addBottomSpacing leaves an 8dp gap below the line.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun VerticalGradientLine(
    startColor: Color,
    endColor: Color,
    addBottomSpacing: Boolean
) {
    // The draw lambda is remembered per color pair, so recomposing with the same colors reuses it.
    // It reads size only at draw time, which means a change in height needs no new lambda.
    val onDraw = remember<DrawScope.() -> Unit>(startColor, endColor) {
        {
            val brush = Brush.verticalGradient(
                colors = listOf(startColor, endColor),
                startY = 0f,
                endY = size.height
            )
            // The line sits at width/2, which is 1dp into the 2dp canvas, so the 2dp stroke spans
            // the full width. Round caps add about 1dp past each end.
            drawLine(
                brush = brush,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round
            )
        }
    }
    // Padding comes after fillMaxHeight, so it shrinks the drawn area. For example, a 100dp-tall
    // parent with addBottomSpacing gives a 92dp line.
    Canvas(
        modifier = Modifier
            .width(2.dp)
            .fillMaxHeight()
            .padding(bottom = if (addBottomSpacing) 8.dp else 0.dp),
        onDraw = onDraw
    )
}
