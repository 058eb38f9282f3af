/*
 * Read-only customer record of names, business, email and two phone objects; every field is
 * nullable and defaults to null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class CustomerInfo(
    val businessName: String? = null,
    val emailAddress: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val maskPhoneNumber: MaskPhoneNumber? = null,
    val phoneNumber: PhoneNumber? = null
)
