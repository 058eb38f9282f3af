/*
 * Describes the checkout form for editing a shipping address. It differs from the checkout
 * create-shipping variant only in its edit title. It returns the shipping type key and a
 * shipping-removal dialog, offers set-as-default, and keeps address copying off for every country
 * code.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveShippingAddressDialog

class CheckoutEditShippingAddress : IAddressType {

    override fun getAddressTitle() = R.string.ids_lbl_edit_shipping_address

    override fun getCopyAddressText() = R.string.ids_lbl_also_create_billing_address_a

    override fun enableSetAsDefault() = true

    override fun getDeleteDialog(actions: OnDialogAction): CustomDialogFragment2 {
        return RemoveShippingAddressDialog.newInstance(actions)
    }

    override fun getAddressType(): String = ShippingType.Shipping.type

    override fun enableCopyAddress(countryCode: String) = false
}
