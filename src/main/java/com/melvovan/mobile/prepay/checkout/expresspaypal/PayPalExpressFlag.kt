/*
 * Pairs two switches: express checkout enabled, and address editing allowed.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal

data class PayPalExpressFlag(
    val isEnabled: Boolean,
    val isAddressEditable: Boolean
)
