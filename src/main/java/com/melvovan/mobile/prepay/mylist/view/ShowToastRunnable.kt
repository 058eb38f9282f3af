/*
 * Shows a toast with text and variation chosen by the caller, placed at the fragment's screen top
 * offset.
 */
package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString

class ShowToastRunnable(
    private val fragment: MyListFragment,
    private val message: String,
    private val variation: ToastVariation
) : Runnable {
    override fun run() {
        try {
            // requireContext throws when the fragment is detached. That exception is caught and
            // reported, so no toast appears. The text is converted to a spanned string before it
            // is shown.
            ToastMessageView(fragment.requireContext()).also { toast ->
                toast.setMessage(message.toSpannedString())
                toast.toastVariation = variation
            }.show(fragment.activity, fragment.screenTopOffset)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("run", e, "Checkout")
        }
    }

}
