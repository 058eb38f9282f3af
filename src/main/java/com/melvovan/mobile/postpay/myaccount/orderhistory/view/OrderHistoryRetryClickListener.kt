/*
 * Retry handler for the network-error panel. It takes the fragment from the error callback and
 * repeats the pull-to-refresh steps: spinners on, fields reset, history reloaded.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.R

internal class OrderHistoryRetryClickListener(private val callback: OrderHistoryNetworkErrorCallback) : View.OnClickListener {

    override fun onClick(view: View?) {

        val fragment = callback.fragment
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.order_history_list_swipe_container).setRefreshing(
            true
        )
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.order_history_empty_swipe_container).setRefreshing(
            true
        )
        fragment.resetAllFields()
        // statusCode is read at click time, so the retry uses the fragment's current value, not
        // the one from when the error occurred.
        fragment.getOrderHistory(fragment.statusCode)
    }
}
