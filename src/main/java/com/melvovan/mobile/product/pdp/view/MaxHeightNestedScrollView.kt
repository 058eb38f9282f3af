/*
 * A NestedScrollView whose measured height is capped by maxHeight. The cap can come from the
 * maxHeight XML attribute or be set in code. A cap of 0 or less means no cap, and the parent's
 * height spec is passed through unchanged.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * The initializer to -1 runs before the init block because it is declared first, so a value
     * read from XML is not overwritten by it.
     */
    var maxHeight: Int = -1
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMaxHeight", e, "Product")
            0
        }
        set(value) {
            try {
                field = value
                // requestLayout makes the new cap take effect on the next measure pass.
                requestLayout()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMaxHeight", e, "Product")
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        try {
            val styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightNestedScrollView,
                defStyleAttr,
                0
            )
            if (styledAttrs.hasValue(R.styleable.MaxHeightNestedScrollView_maxHeight)) {
                // When the attribute is absent, maxHeight stays -1 (no cap). The styled attributes
                // are recycled right after.
                maxHeight = styledAttrs.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight, -1)
            }
            styledAttrs.recycle()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            super.onMeasure(
                widthMeasureSpec,
                if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onMeasure", e, "Product")
        }
    }
}
