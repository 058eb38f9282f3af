package com.melvovan.mobile.product.learnandwin.util

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R

/**
 * Shows an error toast on an activity with a message from a string resource, which defaults to a
 * general quiz error.
 */
object LawErrors {
    fun Activity.showErrorToastView(@StringRes errMsgRes: Int = R.string.ids_app_quiz_general_error, container: ViewGroup? = null, customDps: Int = 0) {
        ToastMessageView(this).apply {
            toastVariation = ToastError
            setMessage(this@showErrorToastView.getString(errMsgRes))
            // A given container gets the caller's dp offset, which defaults to 0; otherwise the
            // toast attaches to the activity with a fixed 83 dp offset.
            if (container != null) {
                show(container, NonBusinessUtils.dpToPx(customDps))
            } else {
                show(this@showErrorToastView, NonBusinessUtils.dpToPx(83))
            }
        }
    }
}
