/*
 * Shows an error toast on the order fragment: the given message if it has visible text, otherwise
 * the common error toast.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.mobile.myaccount.util.hideToast
import com.melvovan.mobile.myaccount.util.showCommonErrorToast
import com.melvovan.mobile.myaccount.util.showErrorToast

internal fun OrderASFragment.showContinueToDeliveryDetailsError(message: String?) {
    if (message.isNullOrBlank()) {
        showCommonErrorToast()
    } else {
        hideToast(false)
        showErrorToast(message)
    }
}
