/*
 * Request body for saved-for-later calls: product ids, shipping zip and country.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class SavedForLaterRequestBody(
    val productIds: List<Int>? = null,
    val zipcode: String? = null,
    val countryCode: String? = null,
    val keepSelectState: Boolean = false
)
