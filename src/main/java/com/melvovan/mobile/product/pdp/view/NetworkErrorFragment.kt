/*
 * Shows a full-screen error inside the product detail activity, either for no internet or for a
 * server failure, with a refresh button that hands control back to that activity. newInstance
 * stores the error type in the arguments bundle. onCreateView inflates the layout, resolves four
 * strings and reads the type back, falling back to NO_INTERNET. onViewCreated then picks the
 * matching title and description pair, so it depends on onCreateView having set those lateinit
 * fields first. While the screen is visible it also raises the shared DialogUtil flag, which
 * onStop lowers again. Each method and click handler passes exceptions to HandleExceptionUtils
 * instead of letting them propagate.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.tasks.BaseCallback.NetworkErrorType
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentNetworkErrorBinding
import com.melvovan.mobile.product.pdp.ProductDetailActivity

class NetworkErrorFragment : HomeFragment() {

    /**
     * Set only in onCreateView from the arguments, and read in onViewCreated; reading it before
     * onCreateView has run throws, and that exception is swallowed by the surrounding catch.
     */
    lateinit var type: NetworkErrorType

    /**
     * Null when inflation or binding failed; every access below uses safe calls, so in that case
     * the text updates and the click listener are skipped silently.
     */
    private var binding: FragmentNetworkErrorBinding? = null
    private lateinit var noInternetTitle: String
    private lateinit var noInternetDescription: String
    private lateinit var serverErrorTitle: String
    private lateinit var serverErrorDescription: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        try {
            val view = inflater.inflate(R.layout.fragment_network_error, container, false)
            binding = FragmentNetworkErrorBinding.bind(view)

            // Strings are resolved here, while the fragment has a context, and kept for
            // onViewCreated to choose between.
            noInternetTitle = getString(R.string.ids_global_app_no_internet)
            noInternetDescription = getString(R.string.ids_global_app_check_connection)
            serverErrorTitle = getString(R.string.ids_err_something_went_wrong)
            serverErrorDescription = getString(R.string.ids_global_app_server_unavailable)

            // Casting to the nullable type means a missing bundle or missing key yields
            // NO_INTERNET instead of throwing; a value of some other type still throws
            // ClassCastException, which is caught below.
            type = arguments?.getSerializable(ARG_ERROR_TYPE) as NetworkErrorType?
                ?: NetworkErrorType.NO_INTERNET

            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        // Reached only after an exception; a null view means the fragment shows nothing and
        // onViewCreated is not called.
        return null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            when (type) {
                NetworkErrorType.NO_INTERNET -> {
                    binding?.titleNetworkError?.setText(noInternetTitle)
                    binding?.descriptionNetworkError?.setText(noInternetDescription)
                }
                NetworkErrorType.SERVER_ERROR -> {
                    binding?.titleNetworkError?.setText(serverErrorTitle)
                    binding?.descriptionNetworkError?.setText(serverErrorDescription)
                }
            }

            // Refresh asks the host to show the product detail fragment; if the host is not a
            // ProductDetailActivity, the safe cast turns the tap into a no-op.
            binding?.buttonRefresh?.setOnClickListener {
                try {
                    (activity as? ProductDetailActivity)?.showProductDetailFragment()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Paired with onStop: the shared flag stays true from resume until stop, so other code
            // reading DialogUtil.isDialogOpened sees this screen as open for that span.
            DialogUtil.isDialogOpened = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            DialogUtil.isDialogOpened = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStop", e, "Product")
        }
    }

    companion object {

        /**
         * Key shared by newInstance, which writes the type, and onCreateView, which reads it back.
         */
        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"

        /**
         * Returns null only if building the fragment or its bundle throws; callers must handle
         * that null.
         */
        fun newInstance(type: NetworkErrorType): NetworkErrorFragment? {
            try {
                return NetworkErrorFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_ERROR_TYPE, type)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
            }
            return null
        }
    }

    override fun onBackPressed() {
        try {
            // Back presses are forwarded only to a ProductDetailActivity host; with any other host
            // this override does nothing and gives no fallback.
            if (activity is ProductDetailActivity) {
                (activity as? ProductDetailActivity)?.parentBackPressed()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Product")
        }
    }
}
