/*
 * Describes the checkout form for adding a billing address. It supplies the title and copy-address
 * label resource ids, the billing type key from ShippingType, and a billing-removal dialog for
 * deletion. Both address copying and set-as-default are turned off for every country code.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveBillingAddressDialog

class CheckoutCreateBillingAddress : IAddressType {

    override fun getAddressTitle() = R.string.ids_lbl_add_new_billing_address_a

    override fun getCopyAddressText() = R.string.ids_lbl_also_create_shipping_address_a

    override fun enableSetAsDefault() = false

    override fun getDeleteDialog(actions: OnDialogAction): CustomDialogFragment2 {
        return RemoveBillingAddressDialog.newInstance(actions)
    }

    override fun getAddressType(): String = ShippingType.Billing.type

    override fun enableCopyAddress(countryCode: String) = false

}
