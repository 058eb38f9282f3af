/*
 * Sends order-history debug events to New Relic through AnalyticsUtil. Each function builds an
 * E_DEBUG AnalyticsEvent whose Bundle holds the ORDER_HISTORY category, a fixed action and fields
 * specific to that event. The whole build-and-log step sits in a try/catch, so an Exception goes
 * to HandleExceptionUtils with the function's name and "MyAccount" instead of reaching the caller.
 * The functions share no state and can be called in any order.
 */
package com.melvovan.mobile.myaccount.orderhistory

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Every event here carries this as its "category", so changing it moves all of them at once.
 */
const val ORDER_HISTORY = "order_history"

fun logNewOrderItemRendingTime(type: String, rendingTime: Long) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("category", ORDER_HISTORY)
                    putString("action", "rending_time")
                    // The caller's string is stored unchanged; nothing checks it.
                    putString("type", type)
                    // Stored as a Long under "time" in whatever unit the caller measured.
                    putLong("time", rendingTime)
                })
                .build()
        )
    } catch (e: Exception) {
        // The first argument names the failing function, which is how failures from the functions
        // in this file are told apart.
        HandleExceptionUtils.handleException("logNewOrderItemRendingTime", e, "MyAccount")
    }
}

fun logUndefinedOrder(orderNumber: String?, statusCode: Int?) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("category", ORDER_HISTORY)
                    putString("action", "undefine_order")
                    // A null order number becomes the literal "no value", so the key is always
                    // present.
                    putString("type", orderNumber ?: "no value")
                    // The status goes in as a string so that null can share the same placeholder;
                    // for example, (null, 404) gives type "no value" and status "404".
                    putString("status", statusCode?.toString() ?: "no value")
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logUndefinedOrder", e, "MyAccount")
    }
}

fun logSplitOrderCount(orderNumber: String?, splitCount: Int) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("category", ORDER_HISTORY)
                    putString("action", "split_order")
                    putString("type", orderNumber ?: "no value")
                    // Unlike the status in logUndefinedOrder, the count is stored as an Int.
                    putInt("split_count", splitCount)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logSplitOrderCount", e, "MyAccount")
    }
}

fun logRenderRequireAttentionOrder(type: Boolean) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("category", ORDER_HISTORY)
                    putString("action", "rending_require_attention")
                    // The Boolean is sent as the string "true" or "false" under "type".
                    putString("type", type.toString())
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logRenderRequireAttentionOrder", e, "MyAccount")
    }
}

fun logDelayMessageClick() {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_DEBUG)
                .withBundle(Bundle().apply {
                    putString("category", ORDER_HISTORY)
                    // Only category and action are sent, so each call logs one bare click event.
                    putString("action", "learn_more_click")
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logDelayMessageClick", e, "MyAccount")
    }
}
