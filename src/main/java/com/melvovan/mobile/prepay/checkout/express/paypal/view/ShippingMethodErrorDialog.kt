/*
 * A two-button dialog: newInstance attaches the caller's OnDialogAction to a fresh instance, and
 * the init override fills its title, message and both button labels from string resources.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ShippingMethodErrorDialog : CustomDialogFragment2() {

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = ShippingMethodErrorDialog()
            // The handler is assigned before the dialog is returned, so every instance from this
            // factory already carries the caller's OnDialogAction.
            dialog.onDialogAction = onDialogAction
            return dialog
        }
    }

    override fun init() {
        setTitle(getString(R.string.ids_txt_express_paypal_warning_header))
        setMessage(getString(R.string.ids_txt_express_paypal_warning_body))
        setButton0(getString(R.string.ids_btn_back_to_cart))
        setButton1(getString(R.string.ids_btn_continue))
    }
}
