/*
 * Holds four optional strings, each defaulting to null when not supplied.
 */
package com.melvovan.mobile.prepay.api

data class SMSCodeResponse(
        val countryCode: String? = null,
        val e164: String? = null,
        val international: String? = null,
        val national: String? = null
)
