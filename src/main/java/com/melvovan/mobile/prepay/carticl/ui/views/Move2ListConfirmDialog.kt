/*
 * Confirmation dialog for moving items to lists. It fills the base dialog's title, message, cancel
 * and confirm texts, adds a ripple foreground to its content view, and reuses an existing dialog
 * layout.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import androidx.annotation.LayoutRes

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class Move2ListConfirmDialog : CheckoutBaseDialog() {
    override fun init() {
        super.init()
        // The texts are set only while the dialog is attached to an activity.
        activity?.let {
            setTitle(it.getString(R.string.ids_lbl_move_to_lists))
            setMessage(it.getString(R.string.ids_move_to_list_confirmation))
            setButton0(it.getString(R.string.ids_btn_cancel))
            setButton1(it.getString(R.string.ids_btn_confirm_a))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.leave_address_form_dialog
}
