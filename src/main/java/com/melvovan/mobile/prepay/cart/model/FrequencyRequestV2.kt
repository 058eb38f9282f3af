/*
 * All four fields are nullable strings defaulting to null, so callers may set any subset.
 */
package com.melvovan.mobile.prepay.cart.model

data class FrequencyRequestV2(
    val productId: String? = null,
    val frequencyId: String? = null,
    val countryCode: String? = null,
    val subscriptionSource: String? = null
)
