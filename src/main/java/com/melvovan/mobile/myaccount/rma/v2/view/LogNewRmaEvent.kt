/*
 * Top-level helpers that send RMA analytics events through the AnalyticsUtil singleton's
 * logNewRelicEvent. Each one builds an AnalyticsEvent of a fixed type, attaches either no Bundle
 * or one small Bundle of parameters, and sends it in a single call. Every body sits in a try block
 * whose catch passes the exception to HandleExceptionUtils under the "MyAccount" tag, so a failed
 * log never reaches the calling screen. The helpers share no state and can be called in any order.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Sends a SCREEN_VIEW event with the given name under "screen_name". RmaChooseItemsActivity passes
 * "s_rma_v2".
 */
fun logRmaPage(screenName: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(Bundle().apply {
                    putString("screen_name", screenName)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::logRmaPage.name, e, "MyAccount")
    }
}

fun logRmaContinueClick(orderIssueType: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_RMA_CONTINUE)
                .withBundle(Bundle().apply {
                    putString("order_issue_type", orderIssueType)
                })
                .build()
        )
    } catch (e: Exception) {
        // A literal name is passed here because ::logRmaContinueClick would be ambiguous between
        // the two overloads.
        HandleExceptionUtils.handleException("logRmaContinueClick", e, "MyAccount")
    }
}

/**
 * Uses the same E_RMA_CONTINUE type as the overload above, but carries solution_name and
 * solution_value instead of order_issue_type. Either value may be null and is then stored in the
 * Bundle as a null entry.
 */
fun logRmaContinueClick(solutionName: String?, solutionValue: String?) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_RMA_CONTINUE)
                .withBundle(Bundle().apply {
                    putString("solution_name", solutionName)
                    putString("solution_value", solutionValue)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logRmaContinueClick", e, "MyAccount")
    }
}

fun logRmaImageSelected(size: Int) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_RMA_IMAGE_SELECTED)
                .withBundle(Bundle().apply {
                    // Integer division truncates, so a size of 2047 is logged as 1 and any size
                    // under 1024 is logged as 0.
                    putInt("size", size / 1024)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::logRmaImageSelected.name, e, "MyAccount")
    }
}

fun logRmaProductOOS(proList: List<RmaProdListItem>) {
    try {
        // Only items whose isAvailable equals false are counted. For availabilities true, false,
        // false, the number sent is 2.
        val cntOOS = proList.filter { it.prodListItem.isAvailable == false }.size
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_RMA_PRODUCT_OOS)
                .withBundle(Bundle().apply {
                    putInt("number", cntOOS)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::logRmaProductOOS.name, e, "MyAccount")
    }
}

/**
 * Sends E_RMA_SUBMIT with no Bundle, so the event carries only its type.
 */
fun logRmaSubmission() {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_RMA_SUBMIT)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(::logRmaSubmission.name, e, "MyAccount")
    }
}
