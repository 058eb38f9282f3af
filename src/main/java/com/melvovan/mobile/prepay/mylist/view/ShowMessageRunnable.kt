/*
 * Shows a general-variation toast with the given text at the fragment's screen top offset, and
 * does nothing when the fragment has no activity.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString

class ShowMessageRunnable(private val fragment: MyListFragment, private val message: String) :
    Runnable {
    override fun run() {
        try {
            // The activity serves both as the toast view's context and as the host passed to show.
            fragment.activity?.let {
                ToastMessageView(it).also { toast ->
                    toast.setMessage(message.toSpannedString())
                    toast.toastVariation = ToastGeneral
                }.show(it, fragment.screenTopOffset)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("run", e, "Checkout")
        }
    }
}
