/*
 * Holds one phone number in country-code, E.164, international and national forms, each optional.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class MaskPhoneNumber(
        val countryCode: String? = null,
        val e164: String? = null,
        val international: String?= null,
        val national: String?= null
                          )
