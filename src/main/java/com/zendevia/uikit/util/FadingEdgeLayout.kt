/*
 * Draws the children into an offscreen layer, then masks the top fadeLength pixels of that layer
 * with a transparent-to-black gradient, so content alpha rises from zero at the top edge to full
 * below it; onSizeChanged rebuilds the paint's shader and dispatchDraw applies it on every frame.
 */
package com.zendevia.uikit.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * A linear layout whose content fades out towards its top edge, so children scrolled under the
 * edge disappear gradually (a chat list over the video, for example).
 */
open class FadingEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Converted from dp to pixels, for example 24 × 3 = 72 px at density 3.
     */
    private val fadeLength = FADE_LENGTH_DP * resources.displayMetrics.density

    private val fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_IN keeps the children's pixels scaled by the paint's alpha, so transparent gradient
        // pixels erase them.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fadePaint.shader = LinearGradient(
            0f, 0f, 0f, fadeLength,
            Color.TRANSPARENT, Color.BLACK,
            Shader.TileMode.CLAMP
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // With no area there is nothing to fade, so children draw without a layer.
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        // The layer isolates the children, so the mask leaves whatever the parent drew beneath
        // untouched; restoreToCount composites it back.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), fadeLength, fadePaint)
        canvas.restoreToCount(layer)
    }

    private companion object {
        const val FADE_LENGTH_DP = 24f
    }
}
