/*
 * Fills the fragment's network-error panel with a title and description that match the error type,
 * then arms its refresh button to retry the request. Nothing happens unless the fragment is added,
 * hosted by OrderHistoryActivityKT, and given a non-null type. The retry listener receives this
 * callback so it can reach the same fragment.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.widget.Button
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.tasks.BaseCallback

internal class OrderHistoryNetworkErrorCallback(val fragment: OrderHistoryFragmentKT) :
    BaseCallback.ErrorCallback {

    override fun onError(type: BaseCallback.NetworkErrorType?) {
        if (fragment.isAdded && fragment.activity != null && fragment.activity is OrderHistoryActivityKT && type != null) {
            // Other error types keep whatever texts the views already show, but still get the
            // retry button below.
            when(type) {
                BaseCallback.NetworkErrorType.NO_INTERNET -> {
                    fragment.requireView().findViewById<TextView>(R.id.title_network_error).text =
                        fragment.getText(R.string.network_error_no_internet)
                    fragment.requireView().findViewById<TextView>(R.id.description_network_error).text =
                        fragment.getText(R.string.network_error_check_connection)
                }
                BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                    fragment.requireView().findViewById<TextView>(R.id.title_network_error).text =
                        fragment.getText(R.string.oops_something_went_wrong)
                    fragment.requireView().findViewById<TextView>(R.id.description_network_error).text =
                        fragment.getText(R.string.network_error_server_unavailable)
                }
                else -> {
                }
            }
            // A new listener replaces the previous one on each error, so repeated errors do not
            // stack handlers.
            fragment.requireView().findViewById<Button>(R.id.button_refresh).setOnClickListener(OrderHistoryRetryClickListener(this))
        }
    }

}
