/*
 * Converts a dp value to whole pixels using the context's display metrics. The fraction is
 * truncated toward zero, and the method returns 0 if the conversion throws.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import android.content.Context
import android.util.TypedValue
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object DensityUtils {

    fun dp2px(context: Context, dpValue: Float): Int {
        try {
            // For example, 10.5 dp at density 1.5 gives 15.75 px, which toInt turns into 15.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.resources.displayMetrics
            ).toInt()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dp2px", e, "MyAccount")
            return 0
        }
    }
}
