/*
 * Sends named A/B test events to analytics. track wraps the given name in an AnalyticsEvent and
 * hands it to AnalyticsUtil; any Exception is logged through HandleExceptionUtils rather than
 * thrown to the caller.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

object ABTracker {
    /**
     * Track AB test event
     */
    fun track(event: String){
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder().asName(event).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("track", e, "MyAccount")
        }

    }

    const val ORDER_REC_ADD_TO_CART = "order_rec_add_to_cart"

    const val ORDER_REC_VIEW_ITEM = "order_rec_view_item"
}
