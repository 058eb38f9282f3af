package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.view.View

/**
 * An [android.view.View.OnClickListener] that will tell the attached [.m_adapter]
 * to go to the user's order history page.
 *
 */
internal class GotoOrderHistoryClickListener(private val m_adapter: RecentOrdersAdapter) :
    View.OnClickListener {

    /**
     * The clicked view is unused and no analytics event is logged here, unlike the per-order
     * listeners.
     */
    override fun onClick(v: View) {
        m_adapter.gotoOrderHistory()
    }
}
