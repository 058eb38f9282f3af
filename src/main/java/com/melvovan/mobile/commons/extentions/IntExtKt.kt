package com.melvovan.mobile.commons.extentions

import android.content.res.Resources
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Converts pixel value int to Dp
 *
 */
val Int.dp: Int
    get() {
        try {
            // Integer truncation, e.g. 10 px at density 3.0 gives 3. This uses the system display
            // density.
            return (this / Resources.getSystem().displayMetrics.density).toInt()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDp", e, "Commons")
            return 0
        }
    }

/**
 * Converts Dp value int to pixels
 *
 */
val Int.px: Int
    get() {
        try {
            // Truncates, e.g. 3 dp at density 2.625 gives 7.
            return (this * Resources.getSystem().displayMetrics.density).toInt()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPx", e, "Commons")
            return 0
        }
    }

/** Int.px for callers that ask for it as a function. */
@JvmName("pxOf")
fun Int.getPx(): Int = px

@JvmName("pxOfValue")
fun getPx(value: Int): Int = value.px
