/*
 * Plain value holder pairing a country code with a display name and a priority.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ShippingCountry(
    val countryCode: String,
    val displayName: String,
    val priority: Int
)
