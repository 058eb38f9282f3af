/*
 * Product ids for replacing one product with another. countryCode may be set after construction.
 */
package com.melvovan.mobile.prepay.carticl.model

data class ReplacementRequest(
    val originalProductId: Int,
    val replaceProductId: Int,
    var countryCode: String? = null,
    val supportUnavailableGroup: Boolean,
    val keepSelectState: Boolean = false
)
