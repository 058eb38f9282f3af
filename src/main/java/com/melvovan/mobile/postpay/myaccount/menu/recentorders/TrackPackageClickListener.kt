/*
 * Forwards a tap to the adapter's package-tracking action for the item fixed at construction, then
 * logs an E_RECENTORDER_TRACK analytics event.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * An [android.view.View.OnClickListener] that will tell the attached [.m_adapter]
 * to track a specific [RecentOrderItemModel].
 *
 */
internal class TrackPackageClickListener(
    private val m_adapter: RecentOrdersAdapter,
    private val m_orderStatus: OrderStatus,
    private val m_data: RecentOrderItemModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the stored item is passed; the tapped view v is ignored.
        m_adapter.trackPackage(m_data)
        // Logged only after trackPackage returns, so an exception from it skips the event.
        AnalyticsUtil
            .getInstance()
            .logEvent(
                AnalyticsEvent
                    .Builder()
                    .asType(AnalyticsEvent.EventType.E_RECENTORDER_TRACK)
                    .build()
            )
    }
}
