/*
 * Lays out chips as a ChipGroup does, but caps its measured height at an optional
 * android:maxHeight read from the XML attributes.
 */
package com.melvovan.mobile.content.plp.view.supplements

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * <pre>
 * Description：
 *  chip分类Group布局
 *  高度受 android:maxHeight 限制
 * </pre>
 */
class SupplementsGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Stays Int.MAX_VALUE when no attributes or no maxHeight are given, so the min() in onMeasure
     * leaves the height unchanged.
     */
    private var maxHeight = Int.MAX_VALUE

    init {
        if (attrs != null) {
            // Index 0 refers to the single attribute in MAX_HEIGHT_ATTRS, and the array is
            // recycled once it has been read.
            val array = context.obtainStyledAttributes(attrs, MAX_HEIGHT_ATTRS)
            maxHeight = array.getDimensionPixelSize(0, Int.MAX_VALUE)
            array.recycle()
        }
    }

    /**
     * The cap is applied after the normal measure, so 600px of content with a maxHeight of 400px
     * measures as 400px while the width is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            //高度有最大限制
            setMeasuredDimension(measuredWidth, Math.min(measuredHeight, maxHeight))
        } catch (e: Exception) {
            // Exceptions thrown while measuring go to the handler instead of being rethrown.
            HandleExceptionUtils.handleException("onMeasure", e, "Product")
        }
    }

    companion object {
        private val MAX_HEIGHT_ATTRS = intArrayOf(
            android.R.attr.maxHeight
        )
    }

}
