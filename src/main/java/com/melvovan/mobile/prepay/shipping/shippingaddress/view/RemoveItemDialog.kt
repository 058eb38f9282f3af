/*
 * Base for the delete prompts. init fills the cancel and delete buttons, and getLayout supplies
 * the shared layout, so subclasses that call super.init only add their title and message.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.prepay.util.RippleUtil

open class RemoveItemDialog : CheckoutBaseDialog() {

    override fun init() {
        super.init()
        activity?.let {
            setButton0(it.getString(R.string.ids_btn_cancel))
            setButton1(it.getString(R.string.ids_lnk_delete))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    override fun getLayout(): Int = com.melvovan.mobile.prepay.R.layout.remove_billing_address_dialog
}
