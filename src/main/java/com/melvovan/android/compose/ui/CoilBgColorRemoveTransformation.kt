/*
 * A Coil transformation that turns near-white pixels transparent and copies every other pixel
 * unchanged into a new bitmap of the same size.
 */
package com.melvovan.android.compose.ui

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.core.graphics.get
import androidx.core.graphics.set
import coil.size.Size
import coil.transform.Transformation

class CoilBgColorRemoveTransformation(
    private val threshold: Int = 250
) : Transformation {
    /**
     * The threshold is part of the key, so results for different thresholds are cached separately.
     */
    override val cacheKey: String = "RemoveBg_$threshold"

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        val output = createBitmap(input.width, input.height)

        for (x in 0 until input.width) {
            for (y in 0 until input.height) {
                val color = input[x, y]
                val r = Color.red(color)
                val g = Color.green(color)
                val b = Color.blue(color)

                // Alpha is ignored, and with the default of 250 only channel values from 251 to
                // 255 count: (255, 251, 252) is cleared but (255, 250, 255) is kept.
                if (r > threshold && g > threshold && b > threshold) {
                    output[x, y] = Color.TRANSPARENT
                } else {
                    output[x, y] = color
                }
            }
        }
        return output
    }
}
