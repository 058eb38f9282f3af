/*
 * Full-page error screen that shows either a no-internet or a server-error message and passes
 * retry and back presses to a caller-supplied callback. newInstance stores the error type in the
 * arguments. onCreateView loads the four strings and reads that type into lateinit fields, and
 * onViewCreated depends on them, so they must be assigned in onCreateView first. The shared
 * DialogUtil flag is set on resume and cleared on stop.
 */
package com.melvovan.mobile.product.explore.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.product.R

/**
 * The callback is held only as a constructor argument, not in the arguments bundle. A null
 * callback turns the retry button and back press into no-ops.
 */
class NewNetworkErrorFragment(private val errorCallback: ErrorCallback? = null) : HomeFragment() {

    lateinit var noInternetTitle: String
    lateinit var noInternetDescription: String
    lateinit var serverErrorTitle: String
    lateinit var serverErrorDescription: String
    lateinit var type: BaseCallback.NetworkErrorType

    companion object {
        fun newInstance(type: BaseCallback.NetworkErrorType, callback: ErrorCallback): NewNetworkErrorFragment {
            return NewNetworkErrorFragment(callback).apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ERROR_TYPE, type)
                }
            }
        }

        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.network_error_page, container, false)
        noInternetTitle = getString(R.string.ids_global_app_no_internet)
        noInternetDescription = getString(R.string.ids_global_app_check_connection)
        serverErrorTitle = getString(R.string.ids_err_something_went_wrong)
        serverErrorDescription = getString(R.string.ids_global_app_server_unavailable)

        // A missing bundle or missing type defaults to NO_INTERNET. For example, a fragment built
        // with the constructor alone shows the no-internet text.
        type = (arguments?.getSerializable(ARG_ERROR_TYPE) as BaseCallback.NetworkErrorType?)
            ?: BaseCallback.NetworkErrorType.NO_INTERNET
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In both branches, title and description are joined through the concat_space format into
        // the single status view. A missing view is skipped silently.
        when (type) {
            BaseCallback.NetworkErrorType.NO_INTERNET -> {
                view.findViewById<TextView?>(R.id.tv_error_status)?.let { tvErrorStatus ->
                    tvErrorStatus.text = getString(
                        R.string.concat_space,
                        noInternetTitle,
                        noInternetDescription
                    )
                }

            }

            BaseCallback.NetworkErrorType.SERVER_ERROR -> {
                view.findViewById<TextView?>(R.id.tv_error_status)?.let { tvErrorStatus ->
                    tvErrorStatus.text = getString(
                        R.string.concat_space,
                        serverErrorTitle,
                        serverErrorDescription
                    )
                }
            }
        }

        // The error container is made visible here, whatever visibility the layout gives it.
        view.findViewById<View?>(R.id.error_view)?.let { errorView ->
            errorView.visibility = View.VISIBLE
        }

        view.findViewById<View?>(R.id.btn_error_recover)?.setOnClickListener {
            // Retry is handed to the callback whole: this fragment neither hides itself nor
            // changes the message.
            errorCallback?.retry()
        }
    }


    // Flags the error page as an open dialog while it is shown
    override fun onResume() {
        super.onResume()
        DialogUtil.isDialogOpened = true
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag in onStop rather than onPause keeps it set while the page is still
        // visible but paused.
        DialogUtil.isDialogOpened = false
    }

    override fun onBackPressed() {
        // Back is forwarded to the callback only while the fragment is attached to an activity.
        // Otherwise the press is ignored.
        if (activity != null) {
            errorCallback?.backButtonPressed()
        }
    }

    interface ErrorCallback {
        fun retry()
        fun backButtonPressed()
    }


}
