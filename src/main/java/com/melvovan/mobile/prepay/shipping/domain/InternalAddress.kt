/*
 * Carries the four optional shipping-selection ids passed as Intent extras.
 */
package com.melvovan.mobile.prepay.shipping.domain

internal data class InternalAddress(
    val shippingAddressId:String? = null ,
    val pickupId: String? = null,
    val shippingServiceId : String? = null,
    val countryCode: String? = null
)
