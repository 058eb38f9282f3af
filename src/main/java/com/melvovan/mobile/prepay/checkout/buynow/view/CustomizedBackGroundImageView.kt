/*
 * Draws the view's normal image into an offscreen ARGB bitmap, then paints that bitmap onto the
 * real canvas through a paint carrying blendModeCompat, so the image mixes with whatever is
 * already drawn underneath instead of covering it. The offscreen bitmap and its canvas persist
 * between frames and are rebuilt only when the target canvas size changes. A null blend mode skips
 * the offscreen pass and draws as a plain image view.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat

class CustomizedBackGroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paintForBlendMode = Paint()
    private var intermediateCanvas: Canvas? = null
    private var intermediateCanvasBitmap: Bitmap? = null

    /**
     * Assigning a mode updates the paint at once; assigning null makes onDraw use the plain
     * drawing path.
     */
    var blendModeCompat: BlendModeCompat? = BlendModeCompat.MULTIPLY
        set(value) {
            field = value
            PaintCompat.setBlendMode(paintForBlendMode, value)
        }

    /**
     * The property's initial value does not go through its setter, so the paint gets the default
     * mode here.
     */
    init {
        PaintCompat.setBlendMode(paintForBlendMode, BlendModeCompat.MULTIPLY)
    }

    override fun onDraw(canvas: Canvas) {
        if (blendModeCompat == null) {
            super.onDraw(canvas)
            return
        }
        ensureIntermediate(canvas)
        // The bitmap is reused across frames, so it is cleared to transparent first.
        intermediateCanvasBitmap!!.eraseColor(Color.TRANSPARENT)
        super.onDraw(intermediateCanvas!!)
        // The bitmap covers the whole canvas, so it is drawn at the origin.
        canvas.drawBitmap(intermediateCanvasBitmap!!, 0F, 0F, paintForBlendMode)
    }

    private fun ensureIntermediate(canvas: Canvas) {
        // A size change triggers a rebuild: if the canvas goes from 100x100 to 200x100, the old
        // bitmap is recycled and a new 200x100 one is created.
        if (intermediateCanvasBitmap == null ||
            intermediateCanvasBitmap!!.width != canvas.width ||
            intermediateCanvasBitmap!!.height != canvas.height ||
            intermediateCanvas == null) {
            if (intermediateCanvasBitmap != null) {
                intermediateCanvasBitmap!!.recycle()
            }
            val bitmap = Bitmap.createBitmap(
                canvas.width, canvas.height, Bitmap.Config.ARGB_8888
            )
            intermediateCanvas = Canvas(bitmap)
            intermediateCanvasBitmap = bitmap
        }
    }
}
