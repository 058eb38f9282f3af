/*
 * Holds a phone number's country code and formatted variants; each field defaults to null.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

data class VerifyPhoneNumberResponse(
    val countryCode: String? = null,
    val e164: String? = null,
    val international: String? = null,
    val national: String? = null
)
