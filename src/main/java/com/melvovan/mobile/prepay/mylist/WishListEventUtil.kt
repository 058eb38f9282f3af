/*
 * Builds and sends wishlist and filter analytics events. Each function packs its arguments into a
 * Bundle under fixed keys and passes one built AnalyticsEvent to the shared AnalyticsUtil
 * instance. Two functions go through logEvent and two go through logNewRelicEvent. Any exception
 * raised while building or sending the event is caught and passed to HandleExceptionUtils with the
 * function's name and a Checkout tag, so callers never see it.
 */
package com.melvovan.mobile.prepay.mylist

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

fun logWishListActionEvent(
    interactionType: String? = null,
    locationDetail: String? = null,
    needLocationDetail: Boolean = false,
    sortType: Int? = null
) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName("wishlist_action").withBundle(
                Bundle().apply {
                    putString("interaction_type", interactionType)
                    // The location_detail key is added only when needLocationDetail is true. For
                    // example, locationDetail = "cart" with needLocationDetail = false gives a
                    // bundle without that key.
                    if (needLocationDetail) {
                        putString("location_detail", locationDetail)
                    }
                    // The sort_type key is left out when sortType is null, because putInt needs a
                    // non-null Int. A null interactionType is still stored under its key.
                    sortType?.let { putInt("sort_type", it) }
                }
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logWishListActionEvent", e, "Checkout")
    }

}

fun logWishListActionEventOnNewRelic(
    interactionType: String? = null,
    locationDetail: String? = null,
    sortType: Int? = null
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("wishlist_action_newrelic").withBundle(
                Bundle().apply {
                    putString("interaction_type", interactionType)
                    // Unlike logWishListActionEvent, this function always puts location_detail,
                    // even when the value is null.
                    putString("location_detail", locationDetail)
                    sortType?.let { putInt("sort_type", it) }
                }
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logWishListActionEventOnNewRelic", e, "Checkout")
    }
}
fun logWishlistFilterEventOnNewRelic(
    filterAttribute: String? = null,
    locationDetail: String? = null,
    filterType: String? = null
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("apply_filter_newrelic").withBundle(
                Bundle().apply {
                    putString("filter_type", filterType)
                    putString("filter_attribute", filterAttribute)
                    putString("location_detail", locationDetail)
                }
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logWishlistFilterEventOnNewRelic", e, "Checkout")
    }
}
fun logWishlistFilterEventOnGA(
    filterAttribute: String? = null,
    filterType: String? = null
) {
    try {
        // This event is identified by the APPLY_FILTER event type rather than by a name. It
        // carries no location_detail.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.APPLY_FILTER).withBundle(
                Bundle().apply {
                    putString("filter_type", filterType)
                    putString("filter_attribute", filterAttribute)
                }
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logWishlistFilterEventOnGA", e, "Checkout")
    }
}
