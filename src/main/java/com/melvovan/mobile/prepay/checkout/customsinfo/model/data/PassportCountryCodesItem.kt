/*
 * Pairs a nullable country code and display name with an optional integer priority.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.model.data

data class PassportCountryCodesItem(
    val countryCode: String? = null,
    val displayName: String? = null,
    val priority: Int? = null
)
