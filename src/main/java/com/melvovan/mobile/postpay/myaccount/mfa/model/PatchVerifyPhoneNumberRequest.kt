/*
 * Carries an optional password, a phone number with its country code, and a temporary code, all
 * null unless set.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class PatchVerifyPhoneNumberRequest(
    val password: String? = null,
    val phoneCountryCode: String? = null,
    val phoneNumber: String? = null,
    val temporaryCode: String? = null
)
