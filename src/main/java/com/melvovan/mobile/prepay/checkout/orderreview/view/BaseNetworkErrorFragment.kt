/*
 * Shows a shared network-error page in place of a fragment's content and offers a retry. In
 * onViewCreated the subclass layout must already include the error page, which starts hidden and
 * has its recover button wired up. The two public show methods put a status and hint text on that
 * page, make it visible and hide the content. Subclasses supply the content show/hide hooks and
 * decide what the retry reloads.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.NetworkErrorPageBinding

abstract class BaseNetworkErrorFragment : HomeFragment() {
    private var errorViewBinding: NetworkErrorPageBinding? = null
    abstract fun showContentView()
    abstract fun hideContentView()
    abstract fun onErrorRefreshClick()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the subclass layout to include the error page with id error_view, so this must run
        // after the view hierarchy is inflated.
        errorViewBinding = (NetworkErrorPageBinding.bind(view.findViewById(R.id.error_view)))
        hideNetworkErrorView()
        // Fails fast with a message naming the layout to include when the binding has no error
        // view.
        errorViewBinding?.errorView ?: throw RuntimeException(
            "error_view is null for BaseNetworkErrorFragment."
                    + "  Include layout "
                    + "\"network_error_page\" to have the network error page functionality"
        )
        // Retry hides both the content and the error page before reloading, so the subclass must
        // show one of them again when the reload finishes.
        errorViewBinding?.btnErrorRecover?.setOnClickListener {
            hideContentView()
            hideNetworkErrorView()
            onErrorRefreshClick()
        }
    }

    fun showNoInternetError() {
        val errorStatus = getString(R.string.ids_global_app_no_internet)
        val remind = getString(R.string.ids_global_app_check_connection)
        showNetworkErrorView(errorStatus, remind)
    }

    fun showServerUnavailableError() {
        val errorStatus = getString(R.string.ids_global_app_server_unavailable)
        val remind = getString(R.string.ids_global_app_try_again)
        showNetworkErrorView(errorStatus, remind)
    }

    private fun showNetworkErrorView(errorStatus: String, remind: String) {
        errorViewBinding?.let {
            it.errorView?.let { view ->
                errorViewBinding?.let {
                    // Status and hint are joined by a single space in one text view.
                    it.tvErrorStatus?.text = "$errorStatus $remind"
                }
                view.visibility = View.VISIBLE
                // Content is hidden whenever the error page is shown, so the two never appear
                // together.
                hideContentView()
            }
        }
    }

    private fun hideNetworkErrorView() {
        errorViewBinding?.let {
            it.errorView?.let { view ->
                view.visibility = View.GONE
            }
        }
    }
}
