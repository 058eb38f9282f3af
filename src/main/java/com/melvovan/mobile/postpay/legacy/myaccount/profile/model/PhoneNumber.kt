/*
 * Has the same four nullable fields as MaskPhoneNumber, but it is a separate type, so its
 * instances never equal MaskPhoneNumber instances.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

data class PhoneNumber(
    val countryCode: String? = null,
    val e164: String? = null,
    val international: String? = null,
    val national: String? = null
)
