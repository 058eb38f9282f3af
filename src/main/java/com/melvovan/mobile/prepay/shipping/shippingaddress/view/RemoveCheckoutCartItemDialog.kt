package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.util.RippleUtil

class RemoveCheckoutCartItemDialog : RemoveItemDialog() {

    override fun init() {
        super.init()
        activity?.let {
            title = it.getString(R.string.ids_lbl_remove_product)
            message = it.getString(R.string.ids_txt_remove_product_from_cart)
            // Replaces the parent's delete label with a remove label. This works because this step
            // runs after super.init.
            button1 = it.getString(com.melvovan.mobile.app.R.string.ids_btn_remove)
        }
        RippleUtil.setForeground(context, mDialogContentView)
    }
}
