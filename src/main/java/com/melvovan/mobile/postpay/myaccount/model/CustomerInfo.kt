/*
 * Holds ten mutable, nullable string fields as a single record, each starting as an empty string
 * rather than null.
 */
package com.melvovan.mobile.postpay.myaccount.model

/**
 * As a data class, equality, hashing and copy cover all ten fields, and callers can still assign
 * null to any of them.
 */
data class CustomerInfo(
    var currentPassword: String? = "",
    var customerAttributes: String? = "",
    var device: String? = "",
    var emailAddress: String? = "",
    var fullName: String? = "",
    var ipAddress: String? = "",
    var newPassword: String? = "",
    var phoneCountryCode: String? = "",
    var phoneNumber: String? = "",
    var temporaryCode: String? = ""
)
