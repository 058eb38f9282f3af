/*
 * Shows an error dialog about an invalid PayPal address, with the error text as its message and a
 * single OK button set through the CustomDialogFragment2 setters. newInstance only attaches the
 * OnDialogAction and returns null if that throws.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class PaypalAddressInvalidDialog : CustomDialogFragment2() {

    override fun init() {
        try {
            // Unlike the other error dialogs here, this one never calls setTitle.
            super.setMessage(getString(R.string.ids_err_paypal_address_invalid))
            super.setButton0(getString(R.string.ids_btn_ok))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2? {
            return try {
                val frag = PaypalAddressInvalidDialog()
                frag.onDialogAction = onDialogAction
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
