/*
 * Holds nullable zip, shipping service and country, integer line items and a required source.
 */
package com.melvovan.mobile.prepay.cart.model

data class DeleteAllProductsRequest(
    val zipCode: String?,
    val shippingServiceID: String?,
    val countryCode: String?,
    val lineItems: List<Int>,
    val source: String
)
