/*
 * Makes a grayscale copy of a bitmap by reading every pixel into an array, replacing each with its
 * weighted luminance and writing the result into a new RGB_565 bitmap. The source is left
 * untouched, and a null receiver or any failure yields null.
 */
package com.melvovan.mobile.commons.extentions

import android.graphics.Bitmap
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.error.LoggerError

fun Bitmap?.convertToBlackWhite(): Bitmap? {
    try {
        if (this == null) return null
        val bmpOriginal: Bitmap? = this
        val width = bmpOriginal!!.width
        val height = bmpOriginal.height
        val pixels = IntArray(width * height)
        bmpOriginal.getPixels(pixels, 0, width, 0, 0, width, height)
        var index: Int
        for (y in 0 until height) {
            for (x in 0 until width) {
                index = y * width + x
                val pixel = pixels[index]
                val A = 0xff
                var R = pixel shr 16 and 0xff
                var G = pixel shr 8 and 0xff
                var B = pixel and 0xff
                // Green gets the most weight: pure red (255,0,0) gives 0.3*255 = 76.5, truncated
                // to 76, so the pixel becomes (76,76,76).
                val avg = (0.3 * R + 0.59 * G + 0.11 * B).toInt()
                R = avg
                G = R
                B = G
                // Alpha is forced to 0xff, so any transparency in the source is dropped.
                pixels[index] =
                    A shl 24 or (R shl 16) or (G shl 8) or B
            }
        }
        val bmpGrayscale =
            Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bmpGrayscale.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmpGrayscale
    } catch (e: Exception) {
        try {
            // Failures are sent to analytics first, and HandleExceptionUtils is used only if that
            // logging itself throws.
            AnalyticsUtil.getInstance().logException(LoggerError(e.message))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToBlackWhite", e, "Commons")
        }
        return null
    }
}
