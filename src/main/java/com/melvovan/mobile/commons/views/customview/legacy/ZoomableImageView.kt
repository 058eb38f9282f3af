package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Pinch-to-zoom image view whose edge swipes can step to a neighbouring image; subclasses decide
 * how to move on through the given ProductZoomable.
 *
 * An edge swipe: a horizontal drag of more than a third of the view's width that starts with the
 * image showing its edge on the side the drag pulls in (always so while not zoomed in). A drag to the
 * left asks for the image on the right, a drag to the right for the one on the left; the
 * ProductZoomable is the view's context (the hosting activity), when it is one.
 */
open class ZoomableImageView(context: Context, attrs: AttributeSet) :
    com.melvovan.customview.ZoomableImageView(context, attrs) {

    private var swipeStartX = 0f
    private var swipeStartTranslationX = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipeStartX = event.x
                swipeStartTranslationX = imageView.translationX
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - swipeStartX
                // Zoomed in by s, the image pans between -maxX and maxX; its edge shows at either end.
                val maxX = width * (imageView.scaleX - 1) / 2
                if (abs(dx) > width / 3f) {
                    val zoomable = context as? ProductZoomable
                    if (dx < 0 && swipeStartTranslationX <= -maxX) selectNextToRight(zoomable)
                    else if (dx > 0 && swipeStartTranslationX >= maxX) selectNextToLeft(zoomable)
                }
            }
        }
        return handled
    }

    open fun selectNextToLeft(zoomable: ProductZoomable?) {
        zoomable?.showNextToLeft()
    }

    open fun selectNextToRight(zoomable: ProductZoomable?) {
        zoomable?.showNextToRight()
    }
}
