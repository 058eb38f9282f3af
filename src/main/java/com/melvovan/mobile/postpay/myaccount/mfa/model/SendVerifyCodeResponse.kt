/*
 * Holds a country code plus e164, international and national strings, all null by default.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class SendVerifyCodeResponse(
    val countryCode: String? = null,
    val e164: String? = null,
    val international: String? = null,
    val national: String? = null
)
