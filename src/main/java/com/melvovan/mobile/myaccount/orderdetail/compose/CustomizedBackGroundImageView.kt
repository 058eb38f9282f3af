/*
 * Image view that blends its own content onto what is already drawn behind it. With a blend mode
 * set, onDraw renders the normal image into an offscreen bitmap sized to the target canvas, then
 * draws that bitmap back through a paint carrying the mode, which is MULTIPLY by default. With
 * null, it draws as a plain image view. The offscreen bitmap and its canvas persist between
 * frames.
 */
package com.melvovan.mobile.myaccount.orderdetail.compose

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

class CustomizedBackGroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var intermediateCanvas: Canvas? = null

    /**
     * 中间混合图像
     */
    private var intermediateCanvasBitmap: Bitmap? = null


    private val paintForBlendMode: Paint = Paint()

    /**
     * The property setter does not run for the initial value, so this puts the paint in the same
     * mode as the default.
     */
    init {
        PaintCompat.setBlendMode(paintForBlendMode, BlendModeCompat.MULTIPLY)
    }

    var blendModeCompat: BlendModeCompat? = BlendModeCompat.MULTIPLY
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBlendModeCompat", e, "MyAccount")
                return null
            }
        }
        set(value) {
            // Field and paint change together, and the new mode applies at the next draw.
            try {
                field = value
                PaintCompat.setBlendMode(paintForBlendMode, value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBlendModeCompat", e, "MyAccount")
            }
        }

    override fun onDraw(canvas: Canvas) {
        try {
            //没有混合模式时直接进行默认的draw即可
            if (this.blendModeCompat == null) {
                super.onDraw(canvas)
            } else {
                // 首先获取到源canvas相同大小的中间态Bitmap和相同尺寸的对应中间态的canvas
                ensureIntermediate(canvas)
                //进行清除中间态Bitmap所有内容
                intermediateCanvasBitmap!!.eraseColor(Color.TRANSPARENT)
                // The erase is needed because the bitmap is reused, so stale pixels from earlier
                // frames would otherwise remain. Under MULTIPLY each channel becomes src*dst/255,
                // so white content leaves the background unchanged and 128 halves it.
                super.onDraw(intermediateCanvas!!)
                //将中间态Bitmap按混合模式绘制到源canvas
                canvas.drawBitmap(intermediateCanvasBitmap!!, 0f, 0f, paintForBlendMode)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDraw", e, "MyAccount")
        }
    }


    private fun ensureIntermediate(canvas: Canvas) {
        try {
            // The bitmap is kept only while both it and its canvas exist and it matches the canvas
            // size. Otherwise the old one goes to FS.bitmap_recycle and a new one is allocated.
            if (intermediateCanvasBitmap != null && intermediateCanvasBitmap!!.width == canvas.width && intermediateCanvasBitmap!!.height == canvas.height && intermediateCanvas != null) {
                return
            } else {
                if (intermediateCanvasBitmap != null) {
                    FS.bitmap_recycle(intermediateCanvasBitmap)
                }
                intermediateCanvasBitmap =
                    Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)

                intermediateCanvas = Canvas(intermediateCanvasBitmap!!)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("ensureIntermediate", e, "MyAccount")
        }
    }

}
