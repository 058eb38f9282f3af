/*
 * Logs three analytics events for the rewards program awareness popup: when it is shown, when it
 * is closed, and when the share runs. Each function builds an AnalyticsEvent from a name and a
 * Bundle of string parameters and passes it to the AnalyticsUtil singleton. Any exception goes to
 * HandleExceptionUtils under "Checkout", so a tracking failure never reaches the caller. The
 * functions share no state and can be called in any order.
 */
package com.melvovan.mobile.prepay.carticl.view.tracking

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Track view the popup for share
 */
fun trackViewPopupForShareEvent(locationDetail: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("view_popup").withBundle(Bundle().apply {
                putString("popup_name", "rewards program awareness")
                // The caller's locationDetail is stored unchanged; it is the only value in these
                // events that comes from the caller.
                putString("location_detail", locationDetail)
            }).build()
        )
    } catch (e: Exception) {
        // The first argument names the failing function so the report shows which tracker threw.
        HandleExceptionUtils.handleException("trackViewPopupForShareEvent", e, "Checkout")
    }
}

/**
 * Track close the popup for share
 */
fun trackClosePopupForShareEvent() {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("close_popup").withBundle(Bundle().apply {
                // The close event carries only the popup name, with no location detail.
                putString("popup_name", "rewards program awareness")
            }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackClosePopupForShareEvent", e, "Checkout")
    }
}

/**
 * Track execute Share for share event
 */
fun trackExecuteShareEvent() {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("share").withBundle(Bundle().apply {
                putString("content_id", "rewards link")
                putString("content_type", "global rewards link")
                // Here location_detail holds the fixed popup name instead of a caller value, which
                // ties the share to the same popup.
                putString("location_detail", "rewards program awareness")
            }).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackExecuteShareEvent", e, "Checkout")
    }
}

fun debugEducationDialog() {}
