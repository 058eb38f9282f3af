/*
 * Holds optional flash-deal fields. Every field is nullable and defaults to null, so an instance
 * can be built from any subset of them.
 */
package com.melvovan.mobile.content.pdp.model.data

data class FlashDealJsonModelKt(
    val endDate: String? = null,
    val endDateUnixTimeStamp: String? = null,
    val isCompletelyClaimed: Boolean? = null,
    val limitPerCustomer: Int? = null,
    val percentageClaimed: Int? = null,
    val percentageClaimedFormatted: String? = null,
    val popUpMessage: String? = null,
)
