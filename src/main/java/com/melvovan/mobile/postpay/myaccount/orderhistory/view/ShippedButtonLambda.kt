/*
 * Serves as a no-argument callback for a shipment button. Invoking it logs a tracking-click
 * analytics event, then asks the adapter to open order tracking for one shipment.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.widget.LinearLayout
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class ShippedButtonLambda(private val shipPair: Pair<String, String>,
                                   private val adapter: OrderHistoryListAdapter,
                                   private val shipList: List<Pair<String, String>>,
                                   private val layout: LinearLayout) : () -> Unit {

    override fun invoke() {
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDER_HISTORY_TRACKING_CLICK).build())

        // The pair's first and second values go to the adapter in that order.
        adapter.navigateToOrderTracking(shipPair.first, shipPair.second)
    }
}
