/*
 * Logs analytics events for the rewards program awareness share popup through the AnalyticsUtil
 * singleton. One event is logged when the popup is viewed, with where it appeared, one when it is
 * closed, and one when the share action runs.
 */
@file:JvmName("TrackViewPopupForShareEventKt")

package com.melvovan.mobile.prepay.carticl.ui.views

import android.os.Bundle

import com.melvovan.aop.plugin.ApplicationComponent
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

@HandleException(ApplicationComponent.Checkout)
fun trackViewPopupForShareEvent(locationDetail: String) {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asName("view_popup")
            .withBundle(
                Bundle().apply {
                    // This popup name matches the one in the close event and the share event's
                    // location_detail, which links the three events.
                    putString("popup_name", "rewards program awareness")
                    putString("location_detail", locationDetail)
                },
            )
            .build(),
    )
}

@HandleException(ApplicationComponent.Checkout)
fun trackClosePopupForShareEvent() {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asName("close_popup")
            .withBundle(
                Bundle().apply {
                    putString("popup_name", "rewards program awareness")
                },
            )
            .build(),
    )
}

@HandleException(ApplicationComponent.Checkout)
fun trackExecuteShareEvent() {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asName("share")
            .withBundle(
                Bundle().apply {
                    // Share events carry only fixed values; no caller input is recorded.
                    putString("content_id", "rewards link")
                    putString("content_type", "global rewards link")
                    putString("location_detail", "rewards program awareness")
                },
            )
            .build(),
    )
}

fun debugEducationDialog() {
}
