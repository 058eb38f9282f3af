/*
 * Shows a cancel-success message with a single OK button, and lets callers create it with an
 * action handler already attached.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class OrderCanceledSuccessDialog : CustomDialogFragment2() {

    override fun init() {
        // activity!! throws if the fragment is not attached when init runs.
        activity!!.apply {
            setMessage(getString(R.string.order_cancel_success))
            setButton0(getString(R.string.ok))
        }
    }

    companion object {

        /**
         * Sets the handler on the new instance before returning it.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = OrderCanceledSuccessDialog()
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }
    }
}
