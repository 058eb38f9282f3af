/*
 * A CoordinatorLayout whose touch interception can be forced on, so its children stop receiving
 * touch events.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ICLCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {

    // When set, every touch event is intercepted by this layout.
    var isIntercepted = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isIntercepted) {
            true
        } else {
            // When the flag is off, CoordinatorLayout decides interception as usual.
            super.onInterceptTouchEvent(ev)
        }
    }
}
