package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * An [android.view.View.OnClickListener] that will tell the attached [.m_adapter]
 * to go to an order details page for a specific [RecentOrderItemModel].
 *
 */
internal class OrderDetailClickListener(
    private val m_adapter: RecentOrdersAdapter,
    private val m_data: RecentOrderItemModel
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the target order is the one bound at construction, so each row
     * needs its own listener instance.
     */
    override fun onClick(v: View) {
        m_adapter.gotoOrderDetail(m_data)
        // Logged after navigation with no parameters, so the event records only that details were
        // opened, not which order.
        AnalyticsUtil
            .getInstance()
            .logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_RECENTORDER_DETAILS)
                    .build()
            )
    }
}
