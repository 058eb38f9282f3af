package com.melvovan.mobile.product.ext

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R

object LawErrors {
    /**
     * This function helper for show Toast message error view on activity
     *
     * @param errMsgRes Message string resource
     * @param container where show error toast view, default is Activity
     * @param customDps value in dp passed to the toast when a container is given
     * @see ToastMessageView
     */
    fun Activity.showErrorToastView(
        @StringRes errMsgRes: Int = R.string.ids_app_quiz_general_error,
        container: ViewGroup? = null,
        customDps: Int = 0
    ) {
        try {
            val view = ToastMessageView(this)
            view.toastVariation = ToastError
            view.setMessage(getString(errMsgRes))
            if (container != null)
                // Only a given container uses customDps; its default of 0 gives a zero offset.
                view.show(container, NonBusinessUtils.dpToPx(customDps))
            else
                view.show(this, NonBusinessUtils.dpToPx(83))
        } catch (e: Exception) {
            // Any failure, such as a missing string resource, is reported and no toast appears.
            HandleExceptionUtils.handleException("showErrorToastView", e, "Product")
        }
    }
}
