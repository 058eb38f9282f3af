package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Flow layout holding the option tiles of an options-sheet group; setRtl turns the flow to
 * right-to-left, starting from the end edge, as CustomFlowLayout does for RTL locales.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : org.apmem.tools.layouts.FlowLayout(context, attrs, defStyle) {

    fun setRtl(rtl: Boolean) {
        try {
            if (rtl) {
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                gravity = Gravity.END
            } else {
                layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRtl", e, "Product")
        }
    }
}
