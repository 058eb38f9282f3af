/*
 * Plain value holder for a shipping destination; zip code and city may be null.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ShippingDestination(
    val countryCode: String,
    val name: String,
    val description: String,
    val requiresZip: Boolean,
    val zipCode: String?,
    val city: String?
)
