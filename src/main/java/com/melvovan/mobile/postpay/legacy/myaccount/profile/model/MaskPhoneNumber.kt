/*
 * Groups country code, e164, international and national strings, each nullable and null by
 * default.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

data class MaskPhoneNumber(
    val countryCode: String? = null,
    val e164: String? = null,
    val international: String? = null,
    val national: String? = null
)
