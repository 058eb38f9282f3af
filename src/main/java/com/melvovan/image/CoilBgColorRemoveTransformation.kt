/*
 * Clears near-white backgrounds in two ways: a Coil transformation that hands the bitmap to
 * removeWhiteBg, and a function that edits a raw BGRA byte buffer in place.
 */
package com.melvovan.image

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

internal class CoilBgColorRemoveTransformation(private val threshold: Int = 250) : Transformation() {
    /**
     * The key includes the threshold, so Coil's cache keeps results for different thresholds
     * apart.
     */
    override val cacheKey: String = "RemoveBg_$threshold"
    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        return input.removeWhiteBg()
    }
}

fun removeWhiteBgBgra(
    pixelData: ByteArray,
    width: Int,
    height: Int,
    threshold: Int = 250
) {
    // Each pixel takes four bytes, so a 2x3 image needs 24 bytes; any other size makes require
    // throw IllegalArgumentException.
    require(pixelData.size == width * height * 4) { "Pixel data size mismatch" }
    for (i in pixelData.indices step 4) {
        val b = pixelData[i].toInt() and 0xFF     // Blue
        val g = pixelData[i + 1].toInt() and 0xFF // Green
        val r = pixelData[i + 2].toInt() and 0xFF // Red
        // A pixel is cleared only if all three channels reach the threshold, so (250, 251, 255)
        // with 250 is cleared; only its alpha byte changes.
        if (r >= threshold && g >= threshold && b >= threshold) {
            pixelData[i + 3] = 0 // Alpha
        }
    }
}
