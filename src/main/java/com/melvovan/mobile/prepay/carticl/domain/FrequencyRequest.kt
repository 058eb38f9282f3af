/*
 * Optional product, frequency and subscription-source values, all defaulting to null.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class FrequencyRequest(
    val productId: String? = null,
    val frequencyId: String? = null,
    val subscriptionSource: String? = null) {}
