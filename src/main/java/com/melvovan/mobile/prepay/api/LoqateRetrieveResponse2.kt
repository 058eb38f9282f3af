package com.melvovan.mobile.prepay.api

/**
 * Retrieve answer in the address-form shape: form keys (addressLine1, city, postalCode, ...) to
 * their values, ready to fill the form.
 */
data class LoqateRetrieveResponse2(
    val address: Map<String, String>? = null
)
