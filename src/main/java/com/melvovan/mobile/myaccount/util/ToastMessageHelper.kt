/*
 * Shows and removes an error toast view attached directly to a window decor view: the dialog's
 * window for a DialogFragment, otherwise the hosting activity's. showErrorToast builds an
 * error-styled ToastMessageView and places it below the status bar plus a caller offset. hideToast
 * finds the first such view under the same root and hides or detaches it, and showCommonErrorToast
 * passes a fixed string to showErrorToast. Each function reports exceptions through
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.myaccount.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.myaccount.R

/**
 * Show an error toast with common service failure message.
 */
fun Fragment.showCommonErrorToast(topOffset: Int = 0) {
    try {
        // getString throws when the fragment has no context, so a detached fragment ends up in the
        // catch below.
        showErrorToast(
            msg = getString(R.string.ids_app_common_service_unavailable),
            topOffset = topOffset
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showCommonErrorToast", e, "MyAccount")
    }
}

fun Fragment.hideToast(showAnimation: Boolean = true) {
    try {
        val rootView = if (this is DialogFragment) {
            (dialog?.window?.decorView) as? ViewGroup
        } else {
            (activity?.window?.decorView) as? ViewGroup
        }

        if (this is DialogFragment) {
            val toastMessageView = rootView?.children?.firstOrNull { it is ToastMessageView } as? ToastMessageView
            toastMessageView?.let {
                // Only the first toast child is handled. The animated path passes the root to the
                // view's hide; otherwise the view is detached at once.
                if (showAnimation) it.hide(rootView)
                else rootView?.removeView(it)
            }
        } else {
            val toastMessageView = rootView?.children?.firstOrNull { it is ToastMessageView } as? ToastMessageView
            toastMessageView?.let {
                if (showAnimation) it.hide(rootView)
                else rootView?.removeView(it)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hideToast", e, "MyAccount")
    }
}

fun Fragment.showErrorToast(msg: String, topOffset: Int = 0) {
    try {
        val rootView = if (this is DialogFragment) {
            (dialog?.window?.decorView) as? ViewGroup
        } else {
            (activity?.window?.decorView) as? ViewGroup
        }

        // Failures while building or showing the toast are swallowed here and never reach the
        // reporting catch. Without an activity, nothing is shown.
        runCatching {
            activity?.let {
                // From Android 15 on, the height is the activity's statusBarHeight when the
                // context is a BaseToolBarActivity, else 0. Earlier versions use the measured
                // status bar background. For example, 63 plus a topOffset of 20 places the toast
                // at 83.
                val navigationHeight = if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
                    (context as? BaseToolBarActivity)?.statusBarHeight ?: 0
                } else {
                    it.window?.decorView?.findViewById<View>(
                        android.R.id.statusBarBackground
                    )?.measuredHeight ?: 0
                }
                ToastMessageView(it).apply {
                    setMessage(msg)
                    toastVariation = ToastError
                }
                    .show(
                        rootView,
                        navigationHeight + topOffset
                    )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showErrorToast", e, "MyAccount")
    }
}
