/*
 * Supplies colors that depend on dark mode for cart promotion and success styling, along with
 * three Modifier extensions that stroke only part of an element's border in the draw phase. The
 * color getters read Config.isDarkMode and remember a Color keyed on it. Each border modifier
 * draws behind the content and does not change layout. The modifiers inset the stroke by half its
 * width so the line sits inside the bounds. The top and bottom variants draw nothing unless the
 * shape's outline is Outline.Rounded.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.Config
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners8

/**
 * Color tokens for cart UI elements that change based on light/dark mode.
 */
object CartNewColorTokens {

    /**
     * Border color for the buy-X-get-one-free promotion.
     */
    val buyXGetOneFreeBorderColor: Color
        /**
         * The dark-mode flag is the remember key, so this Color is built again only when the
         * flag's value changes between compositions. The two getters below follow the same
         * pattern.
         */
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF0B3A26 else 0xFFE3EDE2)
            }
        }

    /**
     * Success background secondary color.
     */
    val bgSuccessSecondary: Color
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF224F15 else 0xFFE5F2DA)
            }
        }

    /**
     * Success text color.
     */
    val textSuccess: Color
        @Composable
        get() {
            val isDarkMode = Config.isDarkMode.value
            return remember(isDarkMode) {
                Color(if (isDarkMode) 0xFF72B053 else 0xFF2C7500)
            }
        }
}

// ============================================================================
// UTILITY & EXTENSION FUNCTIONS
// ============================================================================

/**
 * Modifier extension to apply top-only rounded border
 */
fun Modifier.topRoundedBorder(
    strokeWidth: Dp = 2.dp,
    color: Color = Color.Blue,
    shape: Shape = topRoundedCorners8
): Modifier = this.drawBehind {
    // A stroke is centred on its path, so it is offset by half its width. For example, 2.dp at
    // density 2 gives a 4px stroke and a halfStroke of 2px.
    val halfStroke = strokeWidth.toPx() / 2f
    // The outline is resolved at the current draw size, so the corner radii match what the shape
    // produces for this element.
    val outline = shape.createOutline(
        size = size,
        layoutDirection = layoutDirection,
        density = this
    )

    // If the outline is a Rectangle or a Generic outline, nothing is drawn.
    if (outline is Outline.Rounded) {
        val rr = outline.roundRect
        // Only the horizontal radius of each corner is read, and it is used for both axes of the
        // arc.
        val topLeft = rr.topLeftCornerRadius.x
        val topRight = rr.topRightCornerRadius.x

        // Draw path: left edge → top-left corner → top edge → top-right corner → right edge
        val path = Path().apply {
            moveTo(halfStroke, size.height) // Bottom left (no corner)
            lineTo(halfStroke, topLeft) // Up to top-left corner
            // The arc's bounding square has a side of twice the radius and is inset by halfStroke.
            // With a radius of 16px and halfStroke 2px, the rect is (2, 2, 34, 34). The arc sweeps
            // clockwise from the left point (180°) to the top (270°).
            arcTo(
                rect = androidx.compose.ui.geometry.Rect(
                    halfStroke,
                    halfStroke,
                    topLeft * 2 + halfStroke,
                    topLeft * 2 + halfStroke
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            ) // Top-left rounded corner
            lineTo(size.width - topRight - halfStroke, halfStroke) // Across top
            // This square is aligned to the right edge. It sweeps from the top (270°) through 90°
            // to the right-hand point (0°).
            arcTo(
                rect = androidx.compose.ui.geometry.Rect(
                    size.width - topRight * 2 - halfStroke,
                    halfStroke,
                    size.width - halfStroke,
                    topRight * 2 + halfStroke
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            ) // Top-right rounded corner
            // The path ends at the bottom of the right edge and never closes, which leaves the
            // bottom side open.
            lineTo(size.width - halfStroke, size.height) // Down right edge (no bottom corner)
        }

        // Round caps add a half-stroke cap past each of the two open ends at the bottom.
        drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round
            )
        )
    }
}

/**
 * Modifier extension to apply bottom-only rounded border
 */
fun Modifier.bottomRoundedBorder(
    strokeWidth: Dp = 2.dp,
    color: Color = Color.Blue,
    shape: Shape = bottomRoundedCorners8
): Modifier = this.drawBehind {
    val halfStroke = strokeWidth.toPx() / 2f
    val outline = shape.createOutline(
        size = size,
        layoutDirection = layoutDirection,
        density = this
    )

    if (outline is Outline.Rounded) {
        val rr = outline.roundRect
        val bottomLeft = rr.bottomLeftCornerRadius.x
        val bottomRight = rr.bottomRightCornerRadius.x

        // Draw path: left edge → bottom-left corner → bottom edge → bottom-right corner → right edge
        val path = Path().apply {
            moveTo(halfStroke, 0f) // Top left (no corner)
            // The path stops one radius above the inset bottom line, where the bottom-left arc
            // begins.
            lineTo(halfStroke, size.height - bottomLeft - halfStroke) // Down to bottom-left corner
            // A negative sweep turns counter-clockwise, going from the left point (180°) down to
            // the bottom (90°).
            arcTo(
                rect = androidx.compose.ui.geometry.Rect(
                    halfStroke,
                    size.height - bottomLeft * 2 - halfStroke,
                    bottomLeft * 2 + halfStroke,
                    size.height - halfStroke
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            ) // Bottom-left rounded corner
            lineTo(
                size.width - bottomRight - halfStroke,
                size.height - halfStroke
            ) // Across bottom
            // This arc goes from the bottom (90°) counter-clockwise to the right-hand point (0°),
            // inside a square aligned to the bottom-right.
            arcTo(
                rect = androidx.compose.ui.geometry.Rect(
                    size.width - bottomRight * 2 - halfStroke,
                    size.height - bottomRight * 2 - halfStroke,
                    size.width - halfStroke,
                    size.height - halfStroke
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -90f,
                forceMoveTo = false
            ) // Bottom-right rounded corner
            lineTo(size.width - halfStroke, 0f) // Up right edge (no top corner)
        }

        // Butt caps end the stroke flush at y = 0, so the open top ends do not extend past the
        // element's edge.
        drawPath(
            path = path,
            color = color,
            style = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Butt
            )
        )
    }
}

/**
 * Modifier extension to apply left and right vertical borders only
 */
fun Modifier.sideBorders(
    strokeWidth: Dp = 1.dp,
    color: Color = Color.LightGray
): Modifier = this.drawBehind {
    // Both lines run the full height, with their centres half a stroke in from each side, so the
    // whole stroke width stays inside the width.
    val strokePx = strokeWidth.toPx()

    // Left border
    drawLine(
        color = color,
        start = Offset(strokePx / 2f, 0f),
        end = Offset(strokePx / 2f, size.height),
        strokeWidth = strokePx
    )

    // Right border
    drawLine(
        color = color,
        start = Offset(size.width - strokePx / 2f, 0f),
        end = Offset(size.width - strokePx / 2f, size.height),
        strokeWidth = strokePx
    )
}
