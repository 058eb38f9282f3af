/*
 * Carries a shipping country choice, optionally with zipcode and shipping service.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

/**
 * Only shippingCountry is required; omitted fields default to null.
 */
data class CountrySelectionRequest(
    val shippingCountry: String,
    val zipcode: String? = null,
    val shippingServiceID: String? = null
)
