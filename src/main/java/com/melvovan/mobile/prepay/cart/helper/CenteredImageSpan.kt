package com.melvovan.mobile.prepay.cart.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.lang.ref.WeakReference

/**
 * Draws a resource image vertically centered on its text line. getSize widens the line's font
 * metrics around the drawable and returns its width. draw translates the canvas so the drawable
 * sits midway between the line's top and bottom, and both read it through a weak-reference cache.
 */
class CenteredImageSpan(context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {
    private var mDrawableRef: WeakReference<Drawable?>? = null
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return try {
            val d = cachedDrawable
            val b = d?.bounds
            val pfm = paint.fontMetricsInt
            if (b != null && fm != null) {
                // Example: a drawable of height 40 with a font ascent of -20 gives ascent -30 and
                // descent max(0, 10) = 10.
                fm.ascent = -b.height() / 2 + pfm.ascent / 2
                fm.descent = Math.max(0, b.height() / 2 + pfm.ascent / 2)
                fm.top = fm.ascent
                fm.bottom = fm.descent
            }
            // The reported width is bounds.right, or 0 when there is no drawable.
            b?.right ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSize", e, "Checkout")
            0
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
            val d = cachedDrawable
            canvas.save()
            // Example: top 0, bottom 60 and drawable height 40 give a shift of 10; save and
            // restore keep this translation off later drawing.
            val transY = (bottom + top) / 2 - d!!.bounds.height() / 2 // 垂直居中
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("draw", e, "Checkout")
        }
    }

    private val cachedDrawable: Drawable?
        private get() {
            try {
                // A referenced drawable that is still alive is reused; once it has been collected,
                // it is loaded again through getDrawable().
                mDrawableRef?.get()?.let { return it }
                mDrawableRef = WeakReference(getDrawable())
                return getDrawable()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCachedDrawable", e, "Checkout")
            }
            return null
        }
}
