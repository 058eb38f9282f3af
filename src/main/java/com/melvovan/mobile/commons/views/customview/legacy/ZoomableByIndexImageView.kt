/*
 * A ZoomableImageView subclass whose left and right selection hooks forward to the given
 * ProductZoomable. A null zoomable makes both hooks do nothing.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import com.melvovan.aop.plugin.HandleExceptionUtils

class ZoomableByIndexImageView(context: Context, attrs: AttributeSet) : ZoomableImageView(context, attrs) {

    /**
     * Any exception from the zoomable's own handler is caught and reported rather than thrown.
     */
    override fun selectNextToLeft(zoomable: ProductZoomable?) {
        try {
            zoomable?.showNextToLeft()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectNextToLeft", e, "Commons")
        }
    }

    override fun selectNextToRight(zoomable: ProductZoomable?) {
        try {
            zoomable?.showNextToRight()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("selectNextToRight", e, "Commons")
        }
    }
}
