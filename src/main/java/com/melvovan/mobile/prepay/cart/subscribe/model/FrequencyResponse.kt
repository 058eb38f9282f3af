/*
 * Wraps an optional list of FrequencyResponseItem entries, which is null when not supplied.
 */
package com.melvovan.mobile.prepay.cart.subscribe.model

data class FrequencyResponse(
    val item: List<FrequencyResponseItem>? = null,
    )
