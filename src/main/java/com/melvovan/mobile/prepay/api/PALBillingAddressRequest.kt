/*
 * Holds optional billing and shipping choices. Every field defaults to null, so callers set only
 * the ones they need.
 */
package com.melvovan.mobile.prepay.api

data class PALBillingAddressRequest(
    val creditCardId: String? = null,
    val pickupAddressId: String? = null,
    val shippingServiceName: String? = null,
    val shippingCountryCode: String? = null,
    val phoneNumberFromPickupLocation: Boolean? = null
)
