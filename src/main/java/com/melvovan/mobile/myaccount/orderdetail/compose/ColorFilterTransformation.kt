/*
 * Makes near-white pixels of a Glide-loaded bitmap transparent by redrawing it through a color
 * matrix that keeps RGB and derives alpha from brightness. transform copies the source into a new
 * ARGB_8888 bitmap of the same size through the shared paint, and falls back to the input on
 * error. A fixed ID feeds the disk cache key, and equals/hashCode treat all instances as one, so
 * Glide can reuse cached results between them.
 */
package com.melvovan.mobile.myaccount.orderdetail.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.melvovan.aop.plugin.HandleExceptionUtils

import java.security.MessageDigest

class ColorFilterTransformation : Transformation<Bitmap> {

    companion object {
        private const val ID = "com.melvovan.mobile.product.components.compose.ColorFilterTransformation"
        private val ID_BYTES = ID.toByteArray(BitmapTransformation.CHARSET)
    }

    /**
     * The source alpha is ignored and the result is clamped to 0..255. For example, (255,255,255)
     * gives 0, (200,200,200) gives 765-600=165, and any pixel whose channels sum to 510 or less
     * stays fully opaque.
     */
    private val transparentPaint = Paint().apply {
        // keep the colors, alpha = 765 - (R + G + B), so white turns transparent
        val colorMatrix =
        // R, G, B, A, Const
            floatArrayOf(
                1f, 0f, 0f, 0f, 0f, // R
                0f, 1f, 0f, 0f, 0f, // G
                0f, 0f, 1f, 0f, 0f, // B
                -1f, -1f, -1f, 0f, 255f * 3, //A
            )
        colorFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        try {
            val source = resource.get()
            // The size comes from the source, so outWidth and outHeight have no effect on the
            // result.
            val copyBitmap =
                Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            Canvas(copyBitmap).apply {
                drawBitmap(source, 0f, 0f, transparentPaint)
            }
            // On any failure the error is reported and the source resource is returned untouched.
            return BitmapResource.obtain(copyBitmap, Glide.get(context).bitmapPool)!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("transform", e, "MyAccount")
            return resource
        }
    }

    /**
     * Changing ID changes this key, so results cached under the old key are no longer found.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        try {
            messageDigest.update(ID_BYTES)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDiskCacheKey", e, "MyAccount")
        }
    }

    override fun equals(other: Any?): Boolean {
        try {
            return other is ColorFilterTransformation
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "MyAccount")
            return false
        }
    }

    /**
     * Returns a constant so every instance hashes alike, which matches equals accepting any
     * ColorFilterTransformation.
     */
    override fun hashCode(): Int {
        return 546613110
    }


}
