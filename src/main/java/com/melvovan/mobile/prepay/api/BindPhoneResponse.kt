/*
 * Result of binding a phone; every field defaults to null.
 */
package com.melvovan.mobile.prepay.api

data class BindPhoneResponse (
    val customerId: String? = null,
    val emailAddress: String? = null,
    val phoneNumber : BoundPhoneNumber? = null
)
