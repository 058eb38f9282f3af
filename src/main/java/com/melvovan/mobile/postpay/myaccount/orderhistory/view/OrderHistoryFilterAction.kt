/*
 * Handles a chosen filter value: it logs an order-history filter analytics event, then reloads the
 * results through the activity.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class OrderHistoryFilterAction(private val activity: OrderHistoryActivityKT) : (Int) -> Unit {

    override fun invoke(it: Int) {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERHISTORY_FILTER).build())
        // The value is passed as the month range, with no search term and page 1, so results start
        // again from the first page.
        activity.searchOrFilter(searchTerm = null, responseTimeInMonths = it, pageNumber = 1)
    }
}
