/*
 * Holds one phone number in several formats, each possibly absent.
 */
package com.melvovan.mobile.prepay.api

data class BoundPhoneNumber (
    val countryCode : String? = null,
    val e164 : String? = null,
    val international : String? = null,
    val national : String? = null
)
