/*
 * Asks the user to confirm deleting a shipping address. The cancel and delete buttons and the
 * layout come from the remove-item base, and this class adds only the title and message.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.util.RippleUtil

class RemoveShippingAddressDialog : RemoveItemDialog() {

    override fun init() {
        super.init()
        activity?.let {
            setTitle(it.getString(R.string.ids_delete_shipping_address))
            setMessage(it.getString(R.string.ids_txt_delete_shipping_address))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }

    companion object {
        /**
         * Attaches the caller's callback to the new dialog before it is returned.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return RemoveShippingAddressDialog().also { it.onDialogAction = onDialogAction }
        }
    }
}
