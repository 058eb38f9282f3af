/*
 * Builds a new bitmap of the same size and copies each pixel into it, writing fully transparent
 * instead wherever red, green and blue all exceed 250. The input bitmap is not changed. A pixel
 * with any channel at exactly 250 is kept.
 */
package com.melvovan.image

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set

fun Bitmap.removeWhiteBg(): Bitmap {
    // createBitmap defaults to ARGB_8888, so the output can hold transparency whatever the input's
    // config.
    val outBmp = createBitmap(this.width, this.height)
    val threshold = 250
    for (x in 0..this.width - 1) {
        for (y in 0..this.height - 1) {
            // getPixel returns a packed ARGB int; the shifts below read only its color bytes, so
            // alpha is ignored.
            val color = this.getPixel(x, y)

            // Extract RGB
            val red = (color shr 16) and 0xFF
            val green = (color shr 8) and 0xFF
            val blue = color and 0xFF

            // Check if pixel is white-ish
            if (red > threshold && green > threshold && blue > threshold) {
                // Make transparent (alpha = 0)
                outBmp[x, y] = Color.TRANSPARENT
            } else {
                // Keep the original pixel
                outBmp[x, y] = color
            }
        }
    }
    return outBmp
}
