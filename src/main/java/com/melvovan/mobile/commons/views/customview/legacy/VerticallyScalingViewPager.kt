/*
 * A ViewPager whose height fits its tallest page. Each measure pass measures every attached child
 * with unbounded height and takes the largest result. That height is then passed as an exact spec
 * to the normal ViewPager measure. If there are no children, or all have zero height, the parent's
 * height spec is used unchanged.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.melvovan.aop.plugin.HandleExceptionUtils

class VerticallyScalingViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            var maxChildHeight = 0
            for (i in 0 until getChildCount()) {
                val pageView = getChildAt(i)
                // Each child gets the pager's width spec and an UNSPECIFIED height, so it reports
                // its natural height. For example, pages of 200 and 320 px give a pager 320 px
                // tall.
                pageView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val pageViewHeight = pageView.getMeasuredHeight()
                if (pageViewHeight > maxChildHeight) {
                    maxChildHeight = pageViewHeight
                }
            }

            var heightMeasureSpecToSet: Int
            if (maxChildHeight != 0) {
                heightMeasureSpecToSet = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpecToSet = heightMeasureSpec
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpecToSet)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Commons")
        }
    }
}
