/*
 * Image span that centres its drawable on the line. getSize reserves the drawable's height around
 * the font's middle and returns the drawable's right edge as the width. draw shifts the canvas so
 * the image's middle meets the midpoint of top and bottom. Both read cachedDrawable, a weak
 * reference that is refetched from the span when cleared.
 */
package com.melvovan.mobile.commons.utils.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {

    private var mDrawableRef: WeakReference<Drawable>? = null

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = cachedDrawable
        val rect = d?.bounds

        val fontMetricsInt = paint.fontMetricsInt
        if (rect != null && fm != null) {
            // Spread the drawable height around the font's vertical middle
            fm.ascent = -rect.height() / 2 + fontMetricsInt.ascent / 2
            // For a 40px drawable and a font ascent of -20, ascent = -20 + -10 = -30 and descent =
            // 20 - 10 = 10, so the line reserves 40px, shifted up by half the font ascent.
            fm.descent = ((rect.height() / 2) + fontMetricsInt.ascent / 2).coerceAtLeast(0)

            fm.top = fm.ascent
            fm.bottom = fm.descent
        }

        return rect?.right ?: 0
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
        val b = cachedDrawable!!
        canvas.save()
        val transY = (bottom + top) / 2 - b.bounds.height() / 2

        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    private val cachedDrawable: Drawable?
        get() = this.mDrawableRef?.get() ?: run {
            this.mDrawableRef = WeakReference(drawable)
            drawable
        }
}
