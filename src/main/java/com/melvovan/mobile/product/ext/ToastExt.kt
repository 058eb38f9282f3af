/*
 * Shows brief feedback in two ways. showGreenHouseToast builds a ToastMessageView for a message
 * and variation and shows it in a container. showAsSnackBar turns an existing TextView into a
 * timed banner: it colors the view by SnackBarType, makes it visible and posts a delayed switch to
 * a hide visibility. Both functions report exceptions through HandleExceptionUtils instead of
 * throwing.
 */
package com.melvovan.mobile.product.ext

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.product.R

fun showGreenHouseToast(
    context: Context?,
    viewGroup: ViewGroup?,
    message: String?,
    toastVariation: ToastVariation?,
    offset: Int? = null,
) {
    try {
        // Does nothing unless context, message and variation are all present; viewGroup and offset
        // are passed on even when null.
        if (context != null && message != null && toastVariation != null) {
            ToastMessageView(context).also {
                it.toastVariation = toastVariation
                it.setMessage(message)
                it.show(viewGroup, offset)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showGreenHouseToast", e, "Product")
    }
}

fun TextView?.showAsSnackBar(
    type: ViewUtil.SnackBarType = ViewUtil.SnackBarType.Normal,
    hideVisibility: Int = View.GONE,
    duration: Long = 3000L,
) {
    try {
        // A null receiver makes the call do nothing.
        this?.let {
            when (type) {
                ViewUtil.SnackBarType.Normal -> {
                    setTextColor(ContextCompat.getColor(context, R.color.green_pdp))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.toast_normal_background))
                }
                ViewUtil.SnackBarType.Error -> {
                    setTextColor(ContextCompat.getColor(context, R.color.toast_error_color))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.toast_error_background))
                }
            }
            visibility = View.VISIBLE
            // After duration milliseconds, which defaults to 3 seconds, the view switches to
            // hideVisibility. This is GONE unless the caller passes INVISIBLE to keep its layout
            // space.
            postDelayed({
                try {
                    visibility = hideVisibility
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showAsSnackBar\$lambda\$0", e, "Product")
                }
            }, duration)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showAsSnackBar", e, "Product")
    }
}
