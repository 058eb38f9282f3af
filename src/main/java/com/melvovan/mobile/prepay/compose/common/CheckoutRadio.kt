/*
 * Draws a radio-style circle on a Canvas: a disc in backgroundColor under a ring whose width and
 * color follow selected.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun CheckoutRadio(
    modifier: Modifier,
    selected: Boolean,
    backgroundColor: Color = Color.Transparent,
    selectedColor: Color = ICLTokens.colors.selectionColorSelected,
    borderColor: Color = ICLTokens.colors.colorBorder,
) {
    // Passed to the Canvas as its content description, so accessibility services can read whether
    // the control is selected.
    val toggleState = remember(selected) {
        if (selected) "toggleOn" else "toggleOff"
    }
    Canvas(modifier, toggleState) {
        // Uses the smaller side, so the circle fits inside a non-square canvas.
        val d = size.minDimension
        val r = d / 2
        drawCircle(
            color = backgroundColor,
            radius = r
        )
        val thickness = (if (selected) 6 else 1).dp.toPx()
        // The stroke is centered on its path, so shrinking the radius by half the thickness keeps
        // the ring's outer edge at r; at 20dp selected, the radius is 7dp and the ring spans
        // 4–10dp.
        drawCircle(
            color = if (selected) selectedColor else borderColor,
            radius = r - thickness / 2,
            style = Stroke(
                width = thickness,
                cap = StrokeCap.Round
            )
        )
    }
}
