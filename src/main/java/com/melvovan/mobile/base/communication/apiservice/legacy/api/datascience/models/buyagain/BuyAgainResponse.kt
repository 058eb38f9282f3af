/*
 * Maps a JSON product-list response onto a Kotlin data class. Each key is named twice, once for
 * Jackson and once for Gson, so either library reads the same keys into the same properties.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.buyagain

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null. The products list may itself hold null entries.
 */
data class BuyAgainResponse(
    @JsonProperty("Products")
    @SerializedName("Products")
    val products: List<ProductsItem?>? = null,
    @JsonProperty("HistoryUsed")
    @SerializedName("HistoryUsed")
    val historyUsed: Boolean? = null,
    @JsonProperty("PrevUsed")
    @SerializedName("PrevUsed")
    val prevUsed: Boolean? = null,
    @JsonProperty("pu")
    @SerializedName("pu")
    val pu: Int? = null,
    @JsonProperty("ku")
    @SerializedName("ku")
    val ku: Int? = null,
    @JsonProperty("TotalNumberFound")
    @SerializedName("TotalNumberFound")
    val totalNumberFound: Int? = null,
    @JsonProperty("recid")
    @SerializedName("recid")
    val recid: String? = null,
    @JsonProperty("fu")
    @SerializedName("fu")
    val fu: Int? = null,
    @JsonProperty("ResponseType")
    @SerializedName("ResponseType")
    val responseType: String? = null,
)
