/*
 * Asks the user to confirm removing a product from the cart, using the remove-item base for its
 * layout and cancel button.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.RippleUtil

class RemoveCheckoutCartItemDialog : RemoveItemDialog() {

    override fun init() {
        super.init()
        activity?.let {
            setTitle(it.getString(R.string.ids_lbl_remove_product))
            setMessage(it.getString(R.string.ids_txt_remove_product_from_cart))
            // Overwrites the delete label set by the base class with a remove label.
            setButton1(it.getString(com.melvovan.mobile.app.R.string.ids_btn_remove))
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }
}
