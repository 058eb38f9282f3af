package com.zendevia.imageloader

import android.graphics.Bitmap

/**
 * Transformation applied to a loaded bitmap before it is shown.
 */
interface FwImageLoaderTransformer {
    fun transform(bitmap: Bitmap, fwImageLoaderOption: FwImageLoaderOption): Bitmap
}
