/*
 * Holds a phone number with its country ISO and country code, all nullable.
 */
package com.melvovan.mobile.core.models.legacy

data class PhoneNumber(
    val phoneNumber: String?,
    val countryIso: String?,
    val countryCode: String?
)
