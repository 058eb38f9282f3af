package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * An [android.view.View.OnClickListener] that will tell the attached [.m_adapter]
 * to go to the order details page for a specific [RecentOrderItemModel],
 * logged as an update event.
 *
 */
internal class OrderDetailUpdateClickListener(
    private val m_adapter: RecentOrdersAdapter,
    private val m_orderStatus: OrderStatus,
    private val m_data: RecentOrderItemModel
) : View.OnClickListener {

    /**
     * Navigates exactly as OrderDetailClickListener does; only the logged event type differs, so
     * the two actions are told apart in analytics only.
     */
    override fun onClick(v: View) {
        m_adapter.gotoOrderDetail(m_data)
        // The event carries no order data, and m_orderStatus is never read in this method.
        AnalyticsUtil
            .getInstance()
            .logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_RECENTORDER_UPDATE)
                    .build()
            )
    }

}
