/*
 * Same optional location fields, but names one product by integer pid instead of a list.
 */
package com.melvovan.mobile.prepay.cart.model

data class DeleteProductRequest(
    val zipCode: String?,
    val shippingServiceID: String?,
    val countryCode: String?,
    val pid: Int,
    val source: String
)
