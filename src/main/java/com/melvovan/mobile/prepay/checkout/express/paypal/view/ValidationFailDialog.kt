/*
 * A two-button dialog built the same way: newInstance stores the caller's OnDialogAction on a
 * fresh instance, and the init override sets the title, message and both button labels from string
 * resources.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ValidationFailDialog : CustomDialogFragment2() {

    companion object {
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            val dialog = ValidationFailDialog()
            dialog.onDialogAction = onDialogAction
            return dialog
        }
    }

    override fun init() {
        setTitle(getString(R.string.ids_txt_express_title_addr_validation))
        setMessage(getString(R.string.ids_txt_encountered_problem_please_try))
        // Button0 takes the cart label, as in ShippingMethodErrorDialog, and button1 takes the
        // retry label.
        setButton0(getString(R.string.ids_btn_back_to_cart))
        setButton1(getString(R.string.ids_btn_try_again))
    }
}
