/*
 * Request pairing an unavailable product id with its replacement, plus two flags and a mutable
 * optional country code.
 */
package com.melvovan.mobile.prepay.cart.model

data class ReplaceUnAvailableProductItemRequest(
    val originalProductId: Int,
    val replaceProductId: Int,
    var countryCode: String? = null,
    val supportUnavailableGroup: Boolean,
    val keepSelectState: Boolean
)
