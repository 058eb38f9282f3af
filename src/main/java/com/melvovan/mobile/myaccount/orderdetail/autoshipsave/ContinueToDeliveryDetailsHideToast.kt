/*
 * Extension on OrderASFragment that hides the fragment's toast by calling hideToast with true.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.melvovan.mobile.myaccount.util.hideToast

fun OrderASFragment.continueToDeliveryDetailsHideToast() {
    this.hideToast(true)
}
