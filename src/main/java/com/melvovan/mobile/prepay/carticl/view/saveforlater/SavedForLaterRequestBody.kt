package com.melvovan.mobile.prepay.carticl.view.saveforlater

/**
 *   productIds = [2919,30578,45248],
 *   zipcode = "2212",
 *   countryCode = "US",
 *   keepSelectState = true
 */
data class SavedForLaterRequestBody(
    val productIds: List<Int>? = null,
    val zipcode: String? = null,
    val countryCode: String? = null,
    val keepSelectState: Boolean? = null
)
