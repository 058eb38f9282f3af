/*
 * Connects a fragment to the review view model's three abuse-report LiveData streams and turns
 * their successful results into UI. setUpAbuseObserver clears the old status and observes all
 * three streams. A status saying the user already reported shows a warning toast; any other
 * successful status asks the view model for report reasons. The reasons open a bottom sheet,
 * picking one calls reportAbuse, and that result shows a success toast. Each toast is drawn inside
 * the topmost dialog when the top fragment is an AppCompatDialogFragment, and through Utils
 * otherwise.
 */
package com.melvovan.mobile.product.util

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.showGreenHouseToast
import com.melvovan.mobile.product.review.dialog.ReportAbuseBottomSheet
import com.melvovan.mobile.product.review.model.AbuseReportReason
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import com.newrelic.agent.android.NewRelic
import retrofit2.Response

fun Fragment.setUpAbuseObserver(viewModel: ReviewDetailsViewModel) {
    try {
        viewModel.clearAbuseStatus()
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, which the
        // outer catch handles; observers bound to it are removed when the view is destroyed.
        viewModel.getAbuseStatusLiveData()?.observe(viewLifecycleOwner) { viewData ->
            try {
                handleAbuseStatus(viewModel, viewData)
            } catch (e: Throwable) {
                // Any Throwable, Errors included, is wrapped in an Exception before reporting, so
                // one bad emission doesn't crash the observer.
                NewRelic.recordHandledException(Exception(e))
            }
        }
        viewModel.getAbuseSettingLiveData()?.observe(viewLifecycleOwner) { viewData ->
            try {
                handleAbuseSetting(viewModel, viewData)
            } catch (e: Throwable) {
                NewRelic.recordHandledException(Exception(e))
            }
        }
        viewModel.getAbuseResultLiveData()?.observe(viewLifecycleOwner) { viewData ->
            try {
                handleAbuseReported(viewData)
            } catch (e: Throwable) {
                NewRelic.recordHandledException(Exception(e))
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setUpAbuseObserver", e, "Product")
    }
}

private fun Fragment.handleAbuseStatus(
    viewModel: ReviewDetailsViewModel,
    viewData: ViewData<AbuseReported, Throwable>?
) {
    try {
        // Only SUCCESS emissions act; null and other statuses are ignored. isAdded guards
        // getString and activity access after detach.
        if (isAdded && viewData != null && viewData.status == ViewData.Status.SUCCESS) {
            // A null data or null hasReported counts as not reported and falls through to fetching
            // the reasons.
            if (viewData.data?.hasReported == true) {
                // Flushing pending transactions first makes the fragments list include dialogs
                // just added or removed before the last one is read.
                activity?.supportFragmentManager?.executePendingTransactions()
                // The last fragment in the list is taken as the top one. If it is a dialog
                // fragment with a window, the toast goes on the dialog's decor view so it appears
                // above the dialog.
                val topFragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
                val decorView =
                    (topFragment as? AppCompatDialogFragment)?.dialog?.window?.decorView as? ViewGroup
                if (decorView != null) {
                    showGreenHouseToast(
                        activity,
                        decorView,
                        getString(R.string.ids_ugc_report_abuse_reported),
                        ToastWarning
                    )
                } else {
                    Utils.showGreenHouseToast(
                        activity,
                        getString(R.string.ids_ugc_report_abuse_reported),
                        ToastWarning
                    )
                }
            } else {
                // The reasons come back on the abuse-setting stream and are handled by
                // handleAbuseSetting.
                viewModel.getAbuseReportSetting()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleAbuseStatus", e, "Product")
    }
}

private fun Fragment.handleAbuseSetting(
    viewModel: ReviewDetailsViewModel,
    viewData: ViewData<List<AbuseReportReasonItem>, Throwable>?
) {
    try {
        if (isAdded && viewData != null && viewData.status == ViewData.Status.SUCCESS) {
            // A null or empty reason list opens no sheet, so the user gets no feedback in that
            // case.
            if (!viewData.data.isNullOrEmpty() && viewData.data != null) {
                val reportReasons = AbuseReportReason(viewData.data!!)
                // The listener is set before show, so a tap on a reason always reaches the view
                // model.
                ReportAbuseBottomSheet.newInstance(reportReasons).apply {
                    setOnReportClickedListener(object : ReportAbuseBottomSheet.OnReportClickedListener {
                        override fun onReportClickedListener(reportReason: ReportReason) {
                            try {
                                // The outcome arrives on the abuse-result stream and is handled by
                                // handleAbuseReported.
                                viewModel.reportAbuse(null, reportReason)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onReportClickedListener", e, "Product")
                            }
                        }
                    })
                }.also { bottomSheet ->
                    bottomSheet.show(parentFragmentManager, "ReportAbuseBottomSheet")
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleAbuseSetting", e, "Product")
    }
}

private fun Fragment.handleAbuseReported(
    viewData: ViewData<Response<Void>, Throwable>?
) {
    try {
        // Only the ViewData status decides success here. The Response's HTTP code is never
        // inspected, so any SUCCESS emission shows the success toast.
        if (isAdded && viewData != null && viewData.status == ViewData.Status.SUCCESS) {
            activity?.supportFragmentManager?.executePendingTransactions()
            val topFragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
            val decorView =
                (topFragment as? AppCompatDialogFragment)?.dialog?.window?.decorView as? ViewGroup
            if (decorView != null) {
                showGreenHouseToast(
                    activity,
                    decorView,
                    getString(R.string.ids_ugc_report_abuse_success),
                    ToastGeneral
                )
            } else {
                Utils.showGreenHouseToast(
                    activity,
                    getString(R.string.ids_ugc_report_abuse_success),
                    ToastGeneral
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleAbuseReported", e, "Product")
    }
}
