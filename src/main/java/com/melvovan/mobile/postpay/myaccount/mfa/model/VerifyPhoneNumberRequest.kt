/*
 * Carries optional password and phone fields for a request, each defaulting to null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class VerifyPhoneNumberRequest(
    val password: String? = null,
    val phoneCountryCode: String? = null,
    val phoneNumber: String? = null
)
