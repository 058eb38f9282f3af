/*
 * Reports a subscribe failure. A null, empty or whitespace-only message falls back to the common
 * error toast; otherwise hideToast(false) runs before the message is shown.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.mobile.myaccount.util.hideToast
import com.melvovan.mobile.myaccount.util.showCommonErrorToast
import com.melvovan.mobile.myaccount.util.showErrorToast

internal fun OrderASFragment.showSubscribeError(message: String?) {
    if (message.isNullOrBlank()) {
        showCommonErrorToast()
    } else {
        hideToast(false)
        showErrorToast(message)
    }
}
