/*
 * Draws the view's image into an offscreen ARGB_8888 bitmap the size of the canvas, then draws
 * that bitmap onto the real canvas with a paint that carries blendModeCompat, which defaults to
 * MULTIPLY. With MULTIPLY each channel becomes source times backdrop, so a white pixel (1.0)
 * leaves the backdrop unchanged and a 0.5 grey over a 0.8 backdrop gives 0.4. Setting
 * blendModeCompat to null makes onDraw skip the offscreen step and draw normally. The offscreen
 * bitmap and canvas are kept between frames and rebuilt only when the canvas size changes.
 * Exceptions in each step go to HandleExceptionUtils.handleException with the method name and
 * "Product".
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils

class CustomizedBackGroundImageView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : androidx.appcompat.widget.AppCompatImageView(context, attrs,defStyleAttr) {



    var blendModeCompat: BlendModeCompat? = BlendModeCompat.MULTIPLY
    get() {
        try {
            return field
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getBlendModeCompat",e,"Product")
        }
        return null
    }
    set(mode) {
        try {
            field = mode
            // The setter keeps the paint's blend mode in step with the field, so the next onDraw
            // uses the new mode.
            PaintCompat.setBlendMode(paintForBlendMode, mode)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("setBlendModeCompat",e,"Product")
        }
    }

    private val paintForBlendMode: Paint = Paint()
    private var intermediateCanvasBitmap: Bitmap? = null
    private var intermediateCanvas: Canvas? = null

    /**
     * The property initializer writes the backing field without calling the setter, so the paint
     * needs its initial MULTIPLY mode set here.
     */
    init {
        PaintCompat.setBlendMode(paintForBlendMode, BlendModeCompat.MULTIPLY)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            if (blendModeCompat != null) {
                // Draw the image offscreen first, then blend the result onto the real canvas
                ensureIntermediate(canvas)
                // Set by ensureIntermediate. If it could not create the bitmap, this throws and
                // the catch below handles it, so that frame draws nothing.
                val intermediateCanvas = this.intermediateCanvas!!
                // The bitmap is reused, so the last frame's pixels are cleared to transparent
                // first. Otherwise they would show through where the new image is transparent.
                intermediateCanvasBitmap!!.eraseColor(0)
                super.onDraw(intermediateCanvas)
                // Drawn at 0,0 because the bitmap was sized to match this canvas.
                canvas.drawBitmap(intermediateCanvasBitmap!!, 0f, 0f, paintForBlendMode)
            } else {
                super.onDraw(canvas)
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onDraw",e,"Product")
        }
    }

    private fun ensureIntermediate(canvas: Canvas) {
        try {
            // Rebuild when there is no bitmap or canvas yet, or when the canvas width or height
            // differs from the bitmap's.
            if (intermediateCanvasBitmap == null || intermediateCanvasBitmap!!.width != canvas.width || intermediateCanvasBitmap!!.height != canvas.height || intermediateCanvas == null) {
                if (intermediateCanvasBitmap != null) FS.bitmap_recycle(intermediateCanvasBitmap)
                val bitmap =
                    Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
                intermediateCanvas = Canvas(bitmap)
                intermediateCanvasBitmap = bitmap
            }
        }catch (e: Exception){
            HandleExceptionUtils.handleException("ensureIntermediate",e,"Product")
        }
    }

}
