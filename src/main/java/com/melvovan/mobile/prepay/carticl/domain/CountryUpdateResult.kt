package com.melvovan.mobile.prepay.carticl.domain

/**
 * Result of a country update operation.
 */
data class CountryUpdateResult(
    val isCountryChanged: Boolean,
    val isShippingInfoChanged: Boolean = true
)
