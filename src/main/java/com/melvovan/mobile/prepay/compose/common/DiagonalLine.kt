package com.melvovan.mobile.prepay.compose.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Draws a line from the bottom-left to the top-right corner behind the content, as the strike of
 * an option that cannot be chosen.
 */
fun Modifier.drawDiagonalLine(color: Color, strokeWidth: Float): Modifier = drawBehind {
    drawLine(
        color = color,
        start = Offset(0f, size.height),
        end = Offset(size.width, 0f),
        strokeWidth = strokeWidth,
    )
}
