/*
 * Asks the user to confirm leaving the address form, because the entered details would be lost.
 * The buttons and layout come from the leave-confirmation base.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.util.RippleUtil

class LeaveAddressFormDialog : LeaveConfirmationDialog() {

    companion object {
        /**
         * Attaches the caller's callback to the new dialog before it is returned.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return LeaveAddressFormDialog().also { it.onDialogAction = onDialogAction }
        }
    }

    override fun init() {
        super.init()
        activity?.let {
            setTitle(it.getString(R.string.ids_txt_sure_to_leave))
            setMessage(it.getString(R.string.ids_txt_info_filled_lost))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }
}
