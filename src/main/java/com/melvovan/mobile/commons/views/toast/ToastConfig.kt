/*
 * Holds a toast's auto-dismiss time and window placement; when no yOffset is passed, 100 dp is
 * converted to pixels each time an instance is built.
 */
package com.melvovan.mobile.commons.views.toast

import android.view.Gravity

data class ToastConfig(
    val duration: Long = 0L,
    val xOffset: Int = 0,
    val yOffset: Int = DEFAULT_TOP_OFFSET_DP.getDp2px().toInt(),
    val gravity: Int = Gravity.TOP or Gravity.RIGHT
) {
    companion object {
        /**
         * For this value ToastView schedules no auto-dismiss.
         */
        const val DURATION_NONE = -1L
        const val DURATION_SHORT = 1000L
        const val DURATION_LONG = 5000L
        const val DEFAULT_TOP_OFFSET_DP = 100
        val defaultConfig = ToastConfig(DURATION_LONG)
    }
}
