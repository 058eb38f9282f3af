/*
 * Provides Modifier extensions that paint shadows behind content. dropShadow and shadow draw the
 * shape blurred by a framework BlurMaskFilter onto the canvas inside drawBehind, shifted by an
 * offset. melvovanShadow and shadowProgress instead hand off to the Compose library shadow
 * modifier with fixed ambient and spot colours, and shadowProgress scales their alpha. Each one
 * catches exceptions and reports them through HandleExceptionUtils with a name tag and the
 * "Product" category, then draws no shadow or returns the receiver unchanged.
 */
package com.melvovan.mobile.product.compose

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.toPx
import com.melvovan.aop.plugin.HandleExceptionUtils

@Deprecated(message = "use shadow")
fun Modifier.dropShadow(
    shape: Shape,
    color: Color = Color.Black.copy(alpha = 0.25f),
    blur: Dp = 4.dp,
    offsetY: Dp = 4.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
) = drawBehind {
    try {
        // Spread is added to width and height, but the outline is anchored at the top-left corner,
        // so with 4px spread a 100x50 box gets a 104x54 shadow that grows only to the right and
        // down.
        val shadowSize = Size(size.width + spread.toPx(), size.height + spread.toPx())
        val shadowOutline = shape.createOutline(shadowSize,layoutDirection,this)
        val shadowPaint = Paint().apply {
            this.color = color
            // BlurMaskFilter rejects a radius of zero or less, so the filter is set only for a
            // positive blur; otherwise the shadow is drawn hard-edged.
            if (blur.toPx() > 0) {
                asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }
        drawIntoCanvas { canvas ->
            canvas.save()
            // The translation is bracketed by save and restore so that later drawing in this scope
            // is not shifted by the offset.
            canvas.translate(offsetX.toPx(), offsetY.toPx())
            canvas.drawOutline(shadowOutline, shadowPaint)
            canvas.restore()
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("dropShadow_ymrBvOg\$lambda\$0", e, "Product")
    }
}

/**
 * Draws a shadow band as wide as the content and as tall as blur + spread,
 * shifted by [offset].
 */
@Composable
fun Modifier.shadow(
    shape: Shape,
    color: Color = Color.Black.copy(alpha = 0.12f),
    blur: Dp = 8.dp,
    offset: Offset = Offset(0f, -2.dp.toPx()),
    spread: Dp = 0.dp
): Modifier = drawBehind {
    //HandleException region:
    try {
		val shadowSize = Size(
	        size.width + spread.toPx(),
	        blur.toPx() + spread.toPx()
	    )
    val shadowOutline = shape.createOutline(shadowSize,layoutDirection,this)
    val shadowPaint = Paint().apply {
        this.color = color
        if (blur.toPx() > 0) {
            asFrameworkPaint().maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
    }

    drawIntoCanvas { canvas ->
        canvas.save()
        canvas.translate(offset.x, offset.y)
        canvas.drawOutline(shadowOutline, shadowPaint)
        canvas.restore()
    }
	}
	catch (e: Exception) { HandleExceptionUtils.handleException("shadow_Z4agC_I\$lambda\$0\$0", e, "Product") }
	//HandleException end region
}

fun Modifier.melvovanShadow(
    shape: Shape,
    elevation: Dp = 8.dp,
): Modifier {
    try {
        val ambientColor = Color(0xFF000000)
        val spotColor = Color(0x1F000000)
        // The named elevation and clip arguments select the Compose library shadow overload; clip
        // = true also clips the content to the shape.
        return this.shadow(
            elevation = elevation,
            shape = shape,
            clip = true,
            ambientColor = ambientColor,
            spotColor = spotColor
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("melvovanShadow-wH6b6FI", e, "Product")
    }
    return this
}

fun Modifier.shadowProgress(
    progress: Float,
    elevation: Dp = 8.dp,
    shape: Shape = RectangleShape,
    easing: (Float) -> Float = { it },
): Modifier {
    try {
        // Example: progress 0.5 with the default identity easing gives alpha 0.5, so ambient alpha
        // drops from 1.0 to 0.5 and spot alpha from about 0.12 to about 0.06.
        val clamped = progress.coerceIn(0f, 1f)
        val alpha = easing(clamped)

        // A non-positive eased value adds no shadow modifier at all, rather than a transparent
        // one.
        if (alpha <= 0f) return this // invisible

        val ambientColor = Color(0xFF000000)
        val spotColor = Color(0x1F000000)
        return this.shadow(
            elevation = elevation,
            shape = shape,
            ambientColor = ambientColor.copy(alpha = ambientColor.alpha * alpha),
            spotColor = spotColor.copy(alpha = spotColor.alpha * alpha)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shadowProgress-TDGSqEk", e, "Product")
    }
    return this
}
