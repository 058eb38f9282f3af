/*
 * Carries a country code, phone number and temporary code; each field is optional and defaults to
 * null.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

data class UpdatePhoneNumberRequest(
    val countryCode: String? = null,
    val phoneNumber: String? = null,
    val temporaryCode: String? = null
)
