/*
 * Shows a one-button dialog confirming that an order was cancelled. newInstance creates it and
 * attaches the caller's OnDialogAction, and init then fills the message and button label from the
 * host activity's strings. Any exception in either step goes to HandleExceptionUtils tagged
 * "MyAccount".
 */
package com.melvovan.mobile.myaccount.dialog

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.myaccount.R

class OrderCanceledSuccessDialog : CustomDialogFragment2() {
    override fun init() {
        try {
            val context: FragmentActivity? = activity
            // When the fragment has no activity, both getString calls yield null and the dialog
            // gets null text.
            setMessage(context?.getString(R.string.ids_msg_order_successfully_cancelled))
            setButton0(context?.getString(R.string.ids_btn_ok))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            try {
               val dialog = OrderCanceledSuccessDialog()
                dialog.setOnDialogAction(onDialogAction)
                return dialog
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            }
            // Null is returned only when construction or attaching the callback threw.
            return null
        }
    }
}
