/*
 * Returns wall-clock epoch milliseconds through one static, Java-callable entry point.
 */
package com.aldabex.mobile.common

object CommonUtils {
    @JvmStatic
    fun systemTimeMillis(): Long = System.currentTimeMillis()
}
