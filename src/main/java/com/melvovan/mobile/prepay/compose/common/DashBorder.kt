package com.melvovan.mobile.prepay.compose.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a dashed border of [color] along the outline of [shape], behind the content: dashes of
 * [dashWidth] separated by gaps of the same length, with a stroke [borderWidth] wide.
 */
fun Modifier.dashBorder(
    color: Color,
    shape: Shape,
    dashWidth: Dp = 4.dp,
    borderWidth: Dp = 1.dp,
): Modifier = drawBehind {
    val strokePx = borderWidth.toPx()
    val dashPx = dashWidth.toPx()
    val outline = shape.createOutline(size, layoutDirection, this)
    val path = Path().apply { addOutline(outline) }
    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = strokePx,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashPx, dashPx), 0f)
        )
    )
}
