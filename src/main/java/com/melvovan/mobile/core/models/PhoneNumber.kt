/*
 * Holds a phone number with its country ISO and country code, all nullable and without defaults.
 */
package com.melvovan.mobile.core.models

data class PhoneNumber(
    val phoneNumber: String?,
    val countryIso: String?,
    val countryCode: String?
)
