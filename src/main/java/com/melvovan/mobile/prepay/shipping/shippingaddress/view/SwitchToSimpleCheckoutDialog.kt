/*
 * Reuses the parent confirmation dialog's setup, then hides the title view, sets the message and
 * both button labels from string resources, and adds a ripple foreground to the content view.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.view.View
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.RippleUtil

class SwitchToSimpleCheckoutDialog : LeaveConfirmationDialog() {

    override fun init() {
        super.init()
        view?.findViewById<View>(R.id.title)?.visibility = View.GONE
        setMessage(getString(R.string.ids_text_express_paypal_switch_popup))
        setButton1(getString(R.string.ids_redirect_to_legacy))
        setButton0(getString(R.string.ids_stay_in_checkout))

        RippleUtil.setForeground(context, mDialogContentView)
    }
}
