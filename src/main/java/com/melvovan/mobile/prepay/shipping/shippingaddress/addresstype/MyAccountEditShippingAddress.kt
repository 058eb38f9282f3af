/*
 * Supplies the settings an address form uses when editing a shipping address: the shipping type,
 * the title and copy-option string resources, the set-as-default and copy-address switches, and
 * the removal dialog. Each lookup wrapped in try reports a failure under the "Checkout" tag and
 * returns a neutral fallback instead of throwing.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ShippingType
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.RemoveShippingAddressDialog

class MyAccountEditShippingAddress : IAddressType {
    override fun getAddressType(): String {
            // On failure this reports under the "Checkout" tag and returns an empty type.
            return try {
                ShippingType.Shipping.type
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddressType", e, "Checkout")
                ""
            }
        }

    /**
     * A result of 0 means no resource id, and it comes back only when the lookup throws.
     */
    override fun getAddressTitle(): Int {
            return try {
                R.string.ids_lbl_edit_shipping_address
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddressTitle", e, "Checkout")
                0
            }
        }

    override fun getCopyAddressText(): Int {
            return try {
                R.string.ids_lbl_also_create_billing_address_a
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCopyAddressText", e, "Checkout")
                0
            }
        }

    /**
     * Set-as-default is offered, but enableCopyAddress ignores countryCode and returns false for
     * every country.
     */
    override fun enableSetAsDefault(): Boolean {
        return true
    }

    override fun enableCopyAddress(countryCode: String): Boolean {
        return false
    }

    /**
     * Returns null when the dialog cannot be built, so callers must cope with having no dialog.
     */
    override fun getDeleteDialog(actions: OnDialogAction): CustomDialogFragment2? {
        return try {
            RemoveShippingAddressDialog.newInstance(actions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDeleteDialog", e, "Checkout")
            null
        }
    }
}
