package com.melvovan.mobile.prepay.checkout.revamp.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Draws a periodic zigzag (triangle wave) along the TOP edge of the composable.
 * Parameters:
 * - zigzagWidth: horizontal distance between peaks
 * - zigzagHeight: vertical distance between valleys and peaks
 * - color: color used to fill the zigzag area
 * - offsetStart: when true, the pattern begins with a half segment so corners are peaks/valleys
 * - pointsDown: when true, peaks point downward into the content (valleys at the top edge)
 * - mirrored: when true, horizontally mirrors the path to support RTL layouts
 */
@Composable
fun Modifier.topZigzagShape(
    zigzagWidth: Dp = 12.dp,
    zigzagHeight: Dp = 8.dp,
    color: Color,
    offsetStart: Boolean = false,
    pointsDown: Boolean = true,
    mirrored: Boolean = false
): Modifier {
    // Keyed on every parameter so the cached lambda is rebuilt whenever any of them changes.
    val drawWithCacheBlock = remember(zigzagWidth, zigzagHeight, color, offsetStart, pointsDown, mirrored) {
        fun CacheDrawScope.() : DrawResult? {
            try {
                val path = Path()
                val w = size.width
                val h = size.height

                // Clamping to at least 1px keeps the loop advancing; a zero width would never
                // increase x.
                val step = zigzagWidth.toPx().coerceAtLeast(1f)
                val amp = zigzagHeight.toPx().coerceAtLeast(1f)

                // Base and tip swap with pointsDown so the filled area below the zigzag always
                // starts at the band's lower or upper line.
                val baseY = if (pointsDown) 0f else amp
                val tipY = if (pointsDown) amp else 0f

                // A negative start shifts the pattern half a segment left, so the left corner
                // lands mid-slope rather than on a valley.
                var x: Float = if (offsetStart) -step / 2f else 0f

                path.moveTo(0f, baseY)
                // Loop runs one step past the width so the last triangle always extends beyond the
                // right edge; with step 23px and w 305px, x stops once it exceeds 328.
                while (x <= w + step) {
                    path.lineTo(x + step / 2f, tipY)
                    x += step
                    path.lineTo(x, baseY)
                }

                // Overshoot points past w are pulled back to the right edge before the path drops
                // down to close the body.
                path.lineTo(w, baseY)
                path.lineTo(w, h)
                path.lineTo(0f, h)
                path.close()

                // Mirror horizontally for RTL if requested
                val mirrorMatrix: Matrix? = if (mirrored) {
                    // Column-major matrix mapping x to w - x, a horizontal flip that keeps the
                    // shape inside the same bounds.
                    Matrix(
                        floatArrayOf(
                            -1f, 0f, 0f, 0f,
                            0f, 1f, 0f, 0f,
                            0f, 0f, 1f, 0f,
                            w, 0f, 0f, 1f
                        )
                    )
                } else null

                if (mirrorMatrix != null) path.transform(mirrorMatrix)

                // Path is filled before drawContent so the child content paints on top of the
                // zigzag.
                return onDrawWithContent {
                    try {
                        drawPath(path = path, color = color)
                        drawContent()
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException("topZigzagShape_ccyVm7Y\$lambda\$0\$0\$2", exception, "Checkout")
                    }
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("topZigzagShape_ccyVm7Y\$lambda\$0\$0", exception, "Checkout")
                // Returning null is passed on through the cast to drawWithCache.
                return null
            }
        }
    }

    return this.drawWithCache(drawWithCacheBlock as CacheDrawScope.() -> DrawResult)
}
