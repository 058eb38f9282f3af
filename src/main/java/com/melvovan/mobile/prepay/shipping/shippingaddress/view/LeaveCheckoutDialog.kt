/*
 * Asks the user to confirm leaving checkout, adding only a title and a message to the buttons and
 * layout of the leave-confirmation base.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.prepay.util.RippleUtil

class LeaveCheckoutDialog : LeaveConfirmationDialog() {

    override fun init() {
        super.init()
        activity?.let {
            setTitle(it.getString(R.string.ids_lbl_leave_checkout))
            setMessage(it.getString(R.string.ids_msg_leave_checkout_confirmation))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }
}
