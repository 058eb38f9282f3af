/*
 * Shows an error screen for either a lost connection or a server failure, with a refresh button
 * that asks the host product detail screen to show its content again. The error type travels in
 * the fragment arguments from newInstance, and onCreateView reads it back along with the localized
 * strings. onViewCreated then uses both to fill the title and description. While the fragment is
 * resumed it raises the shared DialogUtil flag, and onStop clears it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.pdp.ProductDetailActivity

class NetworkErrorFragment : BaseFragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated reads it in the when block.
     */
    lateinit var type: BaseCallback.NetworkErrorType

    /**
     * Resolved in onCreateView, where the fragment has a context for getString.
     */
    lateinit var noInternetTitle: String
    lateinit var noInternetDescription: String
    lateinit var serverErrorTitle: String
    lateinit var serverErrorDescription: String

    companion object {

        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"

        /**
         * Keeping the type in arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(type: BaseCallback.NetworkErrorType): NetworkErrorFragment {
            val fragment = NetworkErrorFragment()
            val args = Bundle()
            args.putSerializable(ARG_ERROR_TYPE, type)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_network_error, container, false)

        noInternetTitle = getString(R.string.network_error_no_internet)
        noInternetDescription = getString(R.string.network_error_check_connection)

        serverErrorTitle = getString(R.string.oops_something_went_wrong)
        serverErrorDescription = getString(R.string.network_error_server_unavailable)

        // Falls back to NO_INTERNET if there are no arguments or no stored type.
        type = arguments?.getSerializable(ARG_ERROR_TYPE) as BaseCallback.NetworkErrorType? ?: BaseCallback.NetworkErrorType.NO_INTERNET

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any other error type keeps whatever text the layout defines.
        when (type) {
            BaseCallback.NetworkErrorType.NO_INTERNET -> {
                requireView().findViewById<TextView?>(R.id.title_network_error)?.text = noInternetTitle
                requireView().findViewById<TextView?>(R.id.description_network_error)?.text = noInternetDescription
            }
            BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                requireView().findViewById<TextView?>(R.id.title_network_error)?.text = serverErrorTitle
                requireView().findViewById<TextView?>(R.id.description_network_error)?.text = serverErrorDescription
            }
            else -> {
            }
        }

        // A tap does nothing if the fragment sits in any other activity.
        requireView().findViewById<Button>(R.id.button_refresh).setOnClickListener {
            (activity as? ProductDetailActivity)?.showProductDetailFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        DialogUtil.isDialogOpened = true
    }

    override fun onStop() {
        super.onStop()
        DialogUtil.isDialogOpened = false
    }

    /**
     * Back presses reach the activity only when it is a ProductDetailActivity; otherwise nothing
     * is done here.
     */
    override fun onBackPressed() {
        if (activity != null && activity is ProductDetailActivity) {
            (activity as ProductDetailActivity).parentBackPressed()
        }
    }
}
