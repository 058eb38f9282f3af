/*
 * Image-load callback that ends the same ProductDetailDisplayImage timing as
 * PrimaryImageLoadedTracker, at the current time, whatever the reported flags.
 */
package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.views.customview.legacy.LoadImageCallBack

class SecondaryImageLoadedTracker : LoadImageCallBack {
    override fun imageLoaded(isImageLoaded: Boolean, isFromMemoryCache: Boolean) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailDisplayImage, System.currentTimeMillis())
    }
}
