/*
 * Pairs an optional id and country code, both defaulting to null.
 */
package com.melvovan.mobile.prepay.api

data class AddressRetrieveRequest(
    val id: String? = null,
    val countryCode: String? = null
)
