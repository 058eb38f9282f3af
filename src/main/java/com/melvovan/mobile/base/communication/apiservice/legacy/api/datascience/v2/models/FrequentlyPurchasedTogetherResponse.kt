/*
 * Holds the deserialized frequently-purchased-together reply: an origin product, a list of related
 * products, a total count, and server-side flags and counters. Every property defaults to null, so
 * any key missing from the JSON stays null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.frequentlypurchasedtogether.FrequentlyPurchasedTogetherProduct

@JsonIgnoreProperties(ignoreUnknown = true)
data class FrequentlyPurchasedTogetherResponse(
    @field:JsonProperty("ServerName")
    val serverName: String? = null,

    @field:JsonProperty("HistoryUsed")
    val historyUsed: Boolean? = null,

    @field:JsonProperty("PrevUsed")
    val prevUsed: Boolean? = null,

    @field:JsonProperty("pu")
    val pu: Int? = null,

    @field:JsonProperty("ku")
    val ku: Int? = null,

    @field:JsonProperty("fu")
    val fu: Int? = null,

    @field:JsonProperty("Origin")
    val originProduct: FrequentlyPurchasedTogetherProduct? = null,

    @field:JsonProperty("Products")
    val products: List<FrequentlyPurchasedTogetherProduct>? = null,

    @field:JsonProperty("TotalNumberFound")
    val totalNumberFound: Int? = null
)
