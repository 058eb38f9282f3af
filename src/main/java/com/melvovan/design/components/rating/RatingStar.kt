/*
 * Draws one rating star on a canvas from a fixed vector path, always outlined and filled only when
 * asked. The path string is parsed once and kept across recompositions. The drawing lambda is
 * rebuilt only when the fill state, path or colors change. At draw time the path is scaled to the
 * canvas, so one outline serves every size.
 */
package com.melvovan.design.components.rating

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.vector.PathParser

@Composable
internal fun RatingStar(
    filled: Boolean,
    colors: MelvovanRatingColors,
    modifier: Modifier = Modifier,
) {
    val path = remember { PathParser().parsePathString(RATING_STAR_PATH).toPath() }
    val drawStar: DrawScope.() -> Unit = remember(filled, path, colors) {
        {
            // The path is defined in a 48x48 viewport; scale it to the canvas.
            val scale = size.minDimension / STAR_VIEWPORT
            // Scaling about the top-left origin keeps the path anchored at the canvas corner, and
            // using the smaller dimension keeps the star's proportions on a non-square canvas. For
            // example, a 24-by-24 canvas gives a scale of 0.5.
            withTransform({ scale(scale, scale, Offset.Zero) }) {
                if (filled) {
                    drawPath(path = path, color = colors.starFill)
                }
                // The outline is drawn after the fill so it paints over the fill's edge.
                drawPath(
                    path = path,
                    color = colors.starOutline,
                    style = Stroke(width = STAR_STROKE_VIEWPORT, join = StrokeJoin.Round),
                )
            }
        }
    }
    // The caller's modifier comes first, so any size it sets wins, and StarSize applies only when
    // none is given.
    Canvas(
        modifier = modifier.then(Modifier.size(MelvovanRatingDefaults.StarSize)),
        onDraw = drawStar,
    )
}

private const val RATING_STAR_PATH =
    "M23.9932 2.5C26.092 2.50003 27.7455 4.08541 28.8008 6.22461L32.3184 13.3193L32.3242 13.3301C32.4311 13.5501 32.6846 13.8603 33.0654 14.1436C33.4448 14.4257 33.8164 14.5814 34.0615 14.623L40.4414 15.6924C42.7456 16.0796 44.6776 17.209 45.3047 19.1758C45.9309 21.1401 45.0132 23.1802 43.3574 24.8398L43.3584 24.8408L38.3994 29.8418C38.2031 30.0397 37.9827 30.4125 37.8447 30.8984C37.7071 31.3833 37.6957 31.8251 37.7588 32.1094L39.1758 38.29L39.1768 38.291C39.7647 40.8637 39.5693 43.4144 37.7549 44.748C35.9341 46.0864 33.4478 45.4937 31.1875 44.1475L25.207 40.5781C24.956 40.4281 24.5235 40.3066 24.0029 40.3066C23.4839 40.3067 23.0415 40.4273 22.7744 40.584L16.8057 44.1475L16.8047 44.1465C14.5474 45.4968 12.0636 46.0795 10.2432 44.7402C8.42998 43.4062 8.22545 40.8597 8.81543 38.2891L10.2324 32.1094C10.2956 31.8253 10.2842 31.3834 10.1465 30.8984C10.0085 30.4126 9.78814 30.0397 9.5918 29.8418L4.63282 24.8408C2.98659 23.1809 2.07112 21.1409 2.69239 19.1787C3.31567 17.2107 5.244 16.0799 7.54981 15.6924L13.9287 14.623C14.1625 14.5817 14.5284 14.428 14.9063 14.1455C15.2864 13.8613 15.5404 13.5504 15.6475 13.3301L15.6523 13.3193L19.1719 6.22168L19.1738 6.21875C20.2391 4.08198 21.8972 2.5 23.9932 2.5Z"

private const val STAR_VIEWPORT = 48f
/**
 * This width is in viewport units and scales with the path, so a scale of 0.5 draws a stroke 1.25
 * pixels wide.
 */
private const val STAR_STROKE_VIEWPORT = 2.5f
