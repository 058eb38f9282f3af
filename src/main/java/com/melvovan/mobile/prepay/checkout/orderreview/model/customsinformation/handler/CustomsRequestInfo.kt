/*
 * Groups six optional strings, each null unless given, into one immutable value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

/**
 * Equality and copy cover all six fields.
 */
data class CustomsRequestInfo(
    val tokenId: String? = null,
    val shippingServiceId: String? = null,
    val shippingAddressId: String? = null,
    val serviceName: String? = null,
    val serviceId: String? = null,
    val countryCode: String? = null
)
