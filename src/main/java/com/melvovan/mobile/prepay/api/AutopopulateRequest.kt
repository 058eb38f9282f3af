/*
 * Request body naming a saved shipping address and shipping service. Both fields default to null,
 * so either can be omitted.
 */
package com.melvovan.mobile.prepay.api

data class AutopopulateRequest(
    val shippingAddressId: String? = null,
    val shippingServiceId: String? = null
)
