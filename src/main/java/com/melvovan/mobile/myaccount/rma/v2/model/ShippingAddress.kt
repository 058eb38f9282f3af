/*
 * Address attached to a solution; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class ShippingAddress(
    val addressCombination: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val city: String? = null,
    val companyName: Any? = null,
    val countryCode: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val postalCode: String? = null,
    val regionName: String? = null,
    val telNumber: String? = null
)
