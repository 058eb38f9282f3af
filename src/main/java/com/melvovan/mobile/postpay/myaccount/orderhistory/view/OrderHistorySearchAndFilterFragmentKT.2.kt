/*
 * A fragment for order history that refreshes on pull-to-refresh and shows a network error page.
 * The swipe listener and the error page's refresh button act the same way: they set both swipe
 * containers to refreshing, reset the fields, then search by keyword. The error callback works
 * only while the fragment is added to an OrderHistoryActivityKT, and it fills in the error page
 * text for each error type. All views are reached through the nullable binding.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvovan.R
import com.melvovan.databinding.FragmentOrderhistoryKtBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class OrderHistorySearchAndFilterFragmentKT : Fragment() {

    /**
     * Every use goes through safe calls, so once the binding is null those calls do nothing.
     */
    private var binding: FragmentOrderhistoryKtBinding? = null

    private val setRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding?.orderHistoryListSwipeContainer?.isRefreshing = true
        binding?.orderHistoryEmptySwipeContainer?.isRefreshing = true
        resetAllFields()
        getSearchedOrdersByKeyword()
    }

    /**
     * If the host activity is not a BaseActivity, a click does nothing.
     */
    private val setEmptyPageOnClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            (activity as? BaseActivity)?.goToHomePage()
        }
    }

    /**
     * Handle request error and API error
     */
    private val onNetworkError = BaseCallback.ErrorCallback { errorType ->
        if (isAdded && activity != null && activity is OrderHistoryActivityKT && errorType != null) {
            // Error types other than these two keep the current error page text, but the refresh
            // button is still wired below.
            when (errorType) {
                BaseCallback.NetworkErrorType.NO_INTERNET -> {
                    binding?.orderHistoryErrorPageSession?.titleNetworkError?.text =
                        getText(R.string.network_error_no_internet)
                    binding?.orderHistoryErrorPageSession?.descriptionNetworkError?.text =
                        getText(R.string.network_error_check_connection)
                }

                BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                    binding?.orderHistoryErrorPageSession?.titleNetworkError?.text =
                        getText(R.string.oops_something_went_wrong)
                    binding?.orderHistoryErrorPageSession?.descriptionNetworkError?.text =
                        getText(R.string.network_error_server_unavailable)
                }
                else -> {
                }
            }

            // Setting the listener replaces any earlier one, so repeated errors do not stack click
            // handlers.
            binding?.orderHistoryErrorPageSession?.buttonRefresh?.setOnClickListener {
                binding?.orderHistoryListSwipeContainer?.isRefreshing = true
                binding?.orderHistoryEmptySwipeContainer?.isRefreshing = true

                resetAllFields()
                getSearchedOrdersByKeyword()
            }
        }
    }

    private fun resetAllFields() {
    }

    private fun getSearchedOrdersByKeyword() {
    }
}
