/*
 * Forwards a tap to the adapter's reorder action for the item fixed at construction, then logs an
 * E_RECENTORDER_REORDER analytics event.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * An [android.view.View.OnClickListener] that will start a reorder action for a specific
 * [RecentOrderItemModel] in the attached [.m_adapter].
 *
 */
internal class ReorderClickListener(
    private val m_adapter: RecentOrdersAdapter,
    private val m_orderStatus: OrderStatus,
    private val m_data: RecentOrderItemModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The adapter supplies its own activity as the first argument; the tapped view v is
        // ignored.
        m_adapter.reorder(m_adapter.activity, m_data)
        // Logged only after reorder returns, so an exception from it skips the event.
        AnalyticsUtil
            .getInstance()
            .logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_RECENTORDER_REORDER)
                    .build()
            )
    }
}
