/*
 * Handles pull-to-refresh: it shows the spinner on both swipe containers, clears the fragment's
 * fields, then reloads order history for the fragment's current status code.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.R

internal class OrderHistoryRefreshListener(private val fragment: OrderHistoryFragmentKT) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Both layouts get the spinner, whichever one is on screen.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.order_history_list_swipe_container).setRefreshing(
            true
        )
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.order_history_empty_swipe_container).setRefreshing(
            true
        )
        fragment.resetAllFields()
        fragment.getOrderHistory(fragment.statusCode)
    }
}
