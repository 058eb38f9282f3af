/*
 * Pairs an optional product id with a frequency id; either may be left null.
 */
package com.melvovan.mobile.prepay.cart.subscribe.model

data class FrequencyRequest(
    val productId: Int? = null,
    val frequencyId: String? = null,
    )
