/*
 * Holds a flash deal's discount, claim and timing values; every property is nullable, defaults to
 * null, and dates are kept as plain strings.
 */
package com.melvovan.mobile.content.plp.model

data class FlashDealInfo(
    val discount: Double? = null,
    val discountInCurrency: Double? = null,
    val discountPrice: Double? = null,
    val discountPriceInCurrency: Double? = null,
    val endDate: String? = null,
    val isCompletelyClaimed: Boolean? = null,
    val limitPerCustomer: Int? = null,
    val percentageClaimed: Int? = null,
    val secondsRemaining: Double? = null,
    val startDate: String? = null
)
