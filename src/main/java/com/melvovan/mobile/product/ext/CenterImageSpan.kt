/*
 * Draws a drawable inline in text, shifting it vertically by an offset taken from the font metrics
 * and reserving extra width after it.
 */
package com.melvovan.mobile.product.ext

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

import com.melvovan.aop.plugin.HandleExceptionUtils

class CenterImageSpan(private val drawable: Drawable, private val rightSpace: Int = 0) :
    DynamicDrawableSpan() {

    override fun getDrawable(): Drawable? {
        return try {
            drawable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDrawable", e, "Product")
            null
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        try {
            val drawable = drawable
            // Saving and restoring the canvas keeps the translation from affecting anything drawn
            // after this span.
            canvas.save()
            val fm = paint.fontMetricsInt
            // Example: bottom 100, bounds.bottom 40, intrinsicHeight 40, ascent -30, descent 8
            // gives (40 - 8 - 30) / 2 = 1 with integer division, so transY is 100 - 40 + 1 = 61.
            val transY = bottom - drawable.bounds.bottom +
                    (drawable.intrinsicHeight - fm.descent + fm.ascent) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("draw", e, "Product")
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return try {
            // DynamicDrawableSpan measures the width from the drawable's bounds, so bounds must be
            // set beforehand; rightSpace pixels are added and stay empty because draw ignores
            // them.
            super.getSize(paint, text, start, end, fm) + rightSpace
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSize", e, "Product")
            // A failed measurement gives the span zero width.
            0
        }
    }
}
