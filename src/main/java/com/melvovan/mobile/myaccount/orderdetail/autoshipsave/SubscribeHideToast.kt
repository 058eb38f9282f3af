/*
 * Hides the fragment's toast by calling hideToast with true.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.mobile.myaccount.util.hideToast

internal fun OrderASFragment.hideSubscribeToast() {
    hideToast(true)
}
