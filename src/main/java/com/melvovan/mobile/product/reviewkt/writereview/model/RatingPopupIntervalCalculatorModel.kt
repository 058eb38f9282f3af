/*
 * Limits how often a rating popup may appear by storing one timestamp in PreferenceManager under
 * RATING_POPUP_TIME. popup() writes the current time, and isPopupEnable() compares the present
 * against it. Callers should therefore call popup() whenever the popup is shown, or the 30-day
 * window never starts.
 */
package com.melvovan.mobile.product.reviewkt.writereview.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class RatingPopupIntervalCalculatorModel {

    companion object {
        const val RATING_POPUP_TIME = "RATING_POPUP_TIME"
    }

    /* Interval on days */
    fun isPopupEnable(): Boolean {
        return try {
            // The default 0L means no timestamp has been saved yet.
            val popupTime = PreferenceManager.getInstance().getLongValue(RATING_POPUP_TIME, 0L)
            val diffMilliseconds = System.currentTimeMillis() - popupTime
            val diffsec = diffMilliseconds / 1000
            val diffmin = (diffsec / 60)
            val diffhrs = (diffmin / 60)
            // Each step uses integer division, so partial days are dropped: 29 days and 23 hours
            // becomes 29, which does not reach 30.
            val diffdays = (diffhrs / 24)
            if (diffdays >= 30 || popupTime == 0L) {
                return true
            }
            false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isPopupEnable",
                e,
                "Product"
            )
            // A failure while reading preferences keeps the popup hidden.
            false
        }
    }

    /**
     * Restarts the 30-day window from now; a failed write is only reported.
     */
    fun popup() {
        try {
            PreferenceManager.getInstance()
                .setLongValue(RATING_POPUP_TIME, System.currentTimeMillis())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("popup", e, "Product")
        }
    }

}
