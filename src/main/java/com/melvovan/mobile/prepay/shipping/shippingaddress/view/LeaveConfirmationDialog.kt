/*
 * Base for the leave prompts. init fills the cancel and leave buttons, and getLayout supplies the
 * shared layout, so subclasses that call super.init only add their texts.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.prepay.util.RippleUtil

open class LeaveConfirmationDialog : CheckoutBaseDialog() {

    override fun init() {
        super.init()
        activity?.let {
            setButton0(it.getString(R.string.ids_btn_cancel))
            setButton1(it.getString(R.string.ids_lbl_leave))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    override fun getLayout(): Int = com.melvovan.mobile.prepay.R.layout.leave_address_form_dialog
}
