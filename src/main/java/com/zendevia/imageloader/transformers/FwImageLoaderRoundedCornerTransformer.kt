/*
 * Rounds chosen corners of a bitmap by painting it, through a clamped BitmapShader, into a new
 * bitmap of the same size, clipped by a rounded-rectangle path. transform takes the radius from
 * the constructor and the corner flags from the option.
 */
package com.zendevia.imageloader.transformers

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.zendevia.imageloader.FwImageLoaderOption
import com.zendevia.imageloader.FwImageLoaderTransformer
import com.zendevia.imageloader.FwRoundedCorner

internal class FwImageLoaderRoundedCornerTransformer(private val radius: Float = 0f) : FwImageLoaderTransformer {

    override fun transform(bitmap: Bitmap, fwImageLoaderOption: FwImageLoaderOption): Bitmap =
        roundedCornerBitmap(bitmap, radius, fwImageLoaderOption.fwRoundedCorner)

    private fun roundedCornerBitmap(bitmap: Bitmap, radius: Float, fwRoundedCorner: FwRoundedCorner?): Bitmap {
        // A null fwRoundedCorner makes every flag false, so all radii are 0 and the result is a
        // square-cornered copy.
        val roundTopLeftCorner = fwRoundedCorner?.roundTopLeftCorner ?: false
        val roundTopRightCorner = fwRoundedCorner?.roundTopRightCorner ?: false
        val roundBottomRightCorner = fwRoundedCorner?.roundBottomRightCorner ?: false
        val roundBottomLeftCorner = fwRoundedCorner?.roundBottomLeftCorner ?: false
        // ARGB_8888 keeps alpha, so pixels outside the path stay transparent; the input bitmap is
        // only read, never drawn on.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The rect matches the bitmap bounds, so the shader maps pixels one to one and CLAMP never
        // needs to extend edges.
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left
        val corners = floatArrayOf(
            if (roundTopLeftCorner) radius else 0f,
            if (roundTopLeftCorner) radius else 0f,
            if (roundTopRightCorner) radius else 0f,
            if (roundTopRightCorner) radius else 0f,
            if (roundBottomRightCorner) radius else 0f,
            if (roundBottomRightCorner) radius else 0f,
            if (roundBottomLeftCorner) radius else 0f,
            if (roundBottomLeftCorner) radius else 0f
        )
        // Each corner uses the same x and y radius, e.g. radius 16 with only the top corners
        // flagged gives [16,16,16,16,0,0,0,0].
        val path = Path().apply {
            addRoundRect(rect, corners, Path.Direction.CW)
            close()
        }
        canvas.drawPath(path, paint)
        return output
    }
}
