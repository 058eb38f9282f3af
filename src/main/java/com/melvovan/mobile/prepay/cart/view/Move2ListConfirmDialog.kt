/*
 * Confirms moving items to lists with Cancel and Confirm buttons, built on CheckoutBaseDialog and
 * reusing the leave-address form layout.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.CheckoutBaseDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class Move2ListConfirmDialog : CheckoutBaseDialog() {
    override fun init() { try {
        super.init()
        // Texts are set only while an activity is attached. Without one, the dialog keeps whatever
        // super.init set, but the ripple foreground below is still applied.
        val context = activity
        if (null != context) {
            setTitle(context.getString(R.string.ids_lbl_move_to_lists))
            setMessage(context.getString(R.string.ids_move_to_list_confirmation))
            setButton0(context.getString(R.string.ids_btn_cancel))
            setButton1(context.getString(R.string.ids_btn_confirm_a))
        }
        RippleUtil.setForeground(this.context, mDialogContentView)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("init", e, "Checkout")
    } }

    override fun getLayout(): Int {
        return try {
            R.layout.leave_address_form_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Checkout")
            return 0
        }
    }
}
