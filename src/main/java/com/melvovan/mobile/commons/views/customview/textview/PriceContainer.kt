/*
 * Holds a discount price and a list price and caps the width of each at half of its own measured
 * width, less a 4dp gap. onFinishInflate finds both children by id, and onMeasure recomputes the
 * cap on every measure pass. Either child may be absent, and the safe calls then skip it.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class PriceContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var discountPrice: TextView? = null
    private var listPrice: TextView? = null

    /**
     * Set after the first measure pass so that the redraw of the children is queued only once.
     */
    private var isMaxWidthSet: Boolean = false

    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            discountPrice = findViewById(R.id.discount_price)
            listPrice = findViewById(R.id.list_price)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e, "Commons")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // For example, a measured width of 300 px with 4dp worth 12 px gives (300 - 12) * 0.5
            // = 144 px per child, and toInt drops any fraction.
            val textMaxWidth = ((measuredWidth - NonBusinessUtils.dpToPx(4)) * 0.5).toInt()
            // Set after this pass has already measured the children, so the cap affects later
            // passes.
            discountPrice?.maxWidth = textMaxWidth
            listPrice?.maxWidth = textMaxWidth
            if (!isMaxWidthSet) { // refresh the texts only once
                post {
                    try {
                        discountPrice?.invalidate()
                        listPrice?.invalidate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onMeasure\$lambda\$0", e, "Commons")
                    }
                }
                isMaxWidthSet = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Commons")
        }
    }
}
