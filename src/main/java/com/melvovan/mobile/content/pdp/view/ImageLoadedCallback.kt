/*
 * Records the end of the product detail image display timing each time an image load callback
 * fires.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.views.customview.legacy.LoadImageCallBack

class ImageLoadedCallback : LoadImageCallBack {
    override fun imageLoaded(isImageLoaded: Boolean, isFromMemoryCache: Boolean) {
        // The end is stamped with the wall-clock time whether or not the load succeeded or came
        // from memory cache.
        val millis = System.currentTimeMillis()
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayImage, millis)
    }
}
