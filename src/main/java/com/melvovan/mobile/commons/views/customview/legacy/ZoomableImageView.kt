package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet

/**
 * Pinch-to-zoom image view whose edge swipes can step to a neighbouring image; subclasses decide
 * how to move on through the given ProductZoomable.
 */
open class ZoomableImageView(context: Context, attrs: AttributeSet) :
    com.melvovan.customview.ZoomableImageView(context, attrs) {

    open fun selectNextToLeft(zoomable: ProductZoomable?) {
    }

    open fun selectNextToRight(zoomable: ProductZoomable?) {
    }
}
