/*
 * Exposes the running SDK level and a debug flag that returns false.
 */
package com.aldabex.mobile.common

import android.os.Build

internal object BuildUtils {

    @JvmStatic
    fun runningOSVersion(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun isDebug(): Boolean = false
}
