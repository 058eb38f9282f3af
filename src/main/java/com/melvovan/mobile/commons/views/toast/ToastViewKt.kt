/*
 * Converts dp counts to pixels by the system display density; for example, 100 at density 2.5
 * gives 250f, and a failure gives 0f.
 */
package com.melvovan.mobile.commons.views.toast

import android.content.res.Resources
import com.melvovan.aop.plugin.HandleExceptionUtils

fun Int.getDp2px(): Float {
    return try {
        toFloat() * Resources.getSystem().displayMetrics.density
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDp2px", e, "Commons")
        0f
    }
}

/** getDp2px() as a property. */
val Int.dp2px: Float
    /**
     * Gives the getter a JVM name that differs from getDp2px, whose signature it would otherwise
     * share.
     */
    @JvmName("dp2pxValue")
    get() = getDp2px()
