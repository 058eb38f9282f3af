/*
 * A text view that shrinks its measured width to fit its widest laid-out line, so wrapped text
 * reserves no trailing empty width. onMeasure first lets the superclass measure and build the
 * Layout, then asks getMaxLineWidth for the largest line width and narrows the width if that is
 * smaller; any exception in either step is reported and swallowed.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.math.ceil

class WrapMultiLineTextView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatTextView(context, attributes) {
    // Narrows the measured width to the widest laid-out line so wrapped text leaves no empty space on the right.
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Must follow super.onMeasure, which builds the layout that is read here.
            val textWidth: Float = getMaxLineWidth(getLayout())
            // Rounds up so a fractional width is not clipped: a widest line of 120.3 with compound
            // paddings 8 and 8 gives 121 + 16 = 137.
            val desiredWidth: Int = ceil(textWidth.toDouble())
                .toInt() + getCompoundPaddingLeft() + getCompoundPaddingRight()
            // Only ever narrows the width, so the width limit from the parent is never exceeded.
            if (desiredWidth < getMeasuredWidth()) {
                setMeasuredDimension(desiredWidth, getMeasuredHeight())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Product")
        }
    }

    private fun getMaxLineWidth(layout: Layout): Float {
        try {
            var maxWidth: Float = 0.0f
            for (i in 0 until layout.getLineCount()) {
                if (layout.getLineWidth(i) > maxWidth) {
                    maxWidth = layout.getLineWidth(i)
                }
            }
            return maxWidth
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMaxLineWidth", e, "Product")
        }
        return 0.0f
    }
}
