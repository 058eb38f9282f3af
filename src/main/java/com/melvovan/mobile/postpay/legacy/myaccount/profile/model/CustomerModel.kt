package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

/**
 * The signed-in customer's profile as the customer API returns it. Every field is nullable with a
 * null default: readers must treat null as "not provided". dateRegistered is the date string the
 * API sends; the masked fields are the forms safe to show on screen.
 */
data class CustomerModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val emailAddress: String? = null,
    val maskEmailAddress: String? = null,
    val phoneNumber: PhoneNumber? = null,
    val maskPhoneNumber: MaskPhoneNumber? = null,
    val dateRegistered: String? = null,
    val customerRole: String? = null,
    val mfaEnabled: Boolean? = null,
    val hasPassword: Boolean? = null
)
