/*
 * A text view that, whenever its laid-out width changes, moves itself horizontally: in
 * right-to-left layouts its x becomes the display width minus 13.dp2px minus its own width, while
 * in other directions x stays as it was.
 */
package com.melvovan.mobile.product.pdp.comparison.table

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px

class StickyTitleView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var previousWidth = 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
            // Only a change of width triggers this, so repeated layouts at the same width leave
            // any x set elsewhere untouched.
            if (previousWidth != width) {
                previousWidth = width
                x = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    (context.resources.displayMetrics
                        ?.widthPixels ?: 0) - 13.dp2px - width
                } else {
                    x
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLayout", e)
        }
    }

}
