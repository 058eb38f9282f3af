/*
 * Unwraps a Context to the Activity it wraps, or null when there is none or lookup throws.
 */
package com.melvovan.mobile.product.qna

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun Context.findActivity(): Activity? {
    try {
        var context: Context = this
        // Follows baseContext links; a context that is neither an Activity nor a ContextWrapper
        // ends the walk, giving null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findActivity", e, "Product")
        return null
    }
}
