/*
 * Immutable record of a creative's identifiers, sequence and linear ads; every field defaults to
 * an empty string, zero or an empty list.
 */
package com.zendevia.core.vastparser.vast

data class VastCreative(
    val id: String = "",
    val adId: String = "",
    val sequence: Int = 0,
    val universalAdId: String = "",
    val universalAdIdRegistry: String = "",
    val linears: List<VastLinear> = emptyList()
)
