/*
 * Shows a fragment toast from a Runnable: run passes the stored text and ToastError to
 * toastMessage, and reports any Exception under "Checkout" instead of throwing it.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastError

class ShowToastRunnable(
    private val fragment: OrderReviewFragmentR,
    private val msg: String
) : Runnable {
    override fun run() {
        try {
            fragment.toastMessage(msg, ToastError)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("run", e, "Checkout")
        }
    }

}
