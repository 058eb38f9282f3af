/*
 * Image view that can draw its image content with a blend mode. When a mode is set, it first draws
 * its normal content into an offscreen bitmap, then paints that bitmap onto the real canvas with a
 * Paint carrying the mode. The offscreen bitmap and its canvas persist across frames and are
 * rebuilt only when missing or when the target canvas size changes. With no mode set, it draws
 * exactly as the base view does.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BlendModeImageView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AppCompatImageView(context, attrs, defStyleAttr) {
        private val paintForBlendMode = Paint()
        // Setting this updates the shared paint at once. Setting null sends onDraw back to the
        // plain drawing path.
        var blendModeCompat: BlendModeCompat? = null
            set(value) {
                try {
                field = value
                PaintCompat.setBlendMode(paintForBlendMode, value)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setBlendModeCompat", e, "Product")
                }
            }

        private var intermediateCanvasBitmap: Bitmap? = null
        private var intermediateCanvas: Canvas? = null

        override fun onDraw(canvas: Canvas) {
            try {
            if (blendModeCompat == null) {
                super.onDraw(canvas)
                return
            }

            // Draw into an offscreen bitmap, then composite it with the blend mode paint
            ensureIntermediate(canvas)
            checkNotNull(intermediateCanvas)
            // The reused bitmap is cleared so it no longer holds the previous frame.
            intermediateCanvasBitmap!!.eraseColor(Color.TRANSPARENT)
            super.onDraw(intermediateCanvas!!)

            checkNotNull(intermediateCanvasBitmap)
            // The bitmap is drawn at the origin at full canvas size, so the blend mode combines
            // the whole view with what the canvas already holds beneath it.
            canvas.drawBitmap(intermediateCanvasBitmap!!, 0f, 0f, paintForBlendMode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onDraw", e, "Product")
            }
        }

        private fun ensureIntermediate(canvas: Canvas) {
            try {
            val bitmap = intermediateCanvasBitmap
            // The bitmap is rebuilt when it is missing or its size differs. For example, a 100x200
            // bitmap meeting a 120x200 canvas is recycled and replaced by a 120x200 one.
            if (bitmap == null ||
                bitmap.width != canvas.width ||
                bitmap.height != canvas.height ||
                intermediateCanvas == null
            ) {
                bitmap?.let { FS.bitmap_recycle(it) }
                intermediateCanvasBitmap =
                    Bitmap.createBitmap(
                        canvas.width,
                        canvas.height,
                        Bitmap.Config.ARGB_8888,
                    )
                intermediateCanvas = Canvas(intermediateCanvasBitmap!!)
            }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("ensureIntermediate", e, "Product")
            }
        }
    }
