/*
 * Request body naming line items to delete, with optional zip, shipping service and country codes.
 */
package com.melvovan.mobile.prepay.carticl.model

data class ProductListDeleteRequestBody(
    val zipCode: String?,
    val shippingServiceID: String?,
    val countryCode: String?,
    val lineItems: List<String>,
    val source: String,
)
