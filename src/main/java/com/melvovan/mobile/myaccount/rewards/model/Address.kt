/*
 * Holds a postal address; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val postalCode: String? = null,
    val regionName: String? = null
)
