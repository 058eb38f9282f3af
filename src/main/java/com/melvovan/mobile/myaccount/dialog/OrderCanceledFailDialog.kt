/*
 * Shows a fixed message that cancelling the order failed, with a single OK button, using the
 * CustomDialogFragment2 template. newInstance only stores the callback.
 */
package com.melvovan.mobile.myaccount.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.myaccount.R

class OrderCanceledFailDialog : CustomDialogFragment2() {

    override fun init() {
        try {
            // Strings are resolved through the activity, so when the dialog is detached both
            // values are passed as null.
            super.setMessage(activity?.getString(R.string.ids_err_msg_order_cancel_try_again))
            super.setButton0(activity?.getString(R.string.ids_btn_ok))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? = try {
            OrderCanceledFailDialog().apply {
                this.onDialogAction = onDialogAction
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }
}
