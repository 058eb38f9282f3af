/*
 * Maps three flags to an address form variant. The first flag picks my-account over checkout, the
 * second picks edit over create, and the third picks billing over shipping.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype

object AddressTypeFactory {
    fun getAddressType(triple: Triple<Boolean, Boolean, Boolean>): IAddressType {
        // All eight flag combinations are matched explicitly. For example, Triple(false, true,
        // false) yields the checkout edit-shipping variant.
        return when (triple) {
            Triple(true, true, true) -> MyAccountEditBillingAddress()
            Triple(true, true, false) -> MyAccountEditShippingAddress()
            Triple(true, false, true) -> MyAccountCreateBillingAddress()
            Triple(true, false, false) -> MyAccountCreateShippingAddress()
            Triple(false, true, true) -> CheckoutEditBillingAddress()
            Triple(false, false, true) -> CheckoutCreateBillingAddress()
            Triple(false, true, false) -> CheckoutEditShippingAddress()
            Triple(false, false, false) -> CheckoutCreateShippingAddress()
            else -> MyAccountCreateBillingAddress()
        }
    }
}
