/*
 * Holds one key-value traffic source plus an expiration timestamp; SerializedName fixes the Gson
 * field names.
 */
package com.zendevia.datatracking.commerce.trafficsource

import com.google.gson.annotations.SerializedName

data class TrafficSource(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("expirationTimestamp")
    val expirationTimestamp: Long,
)
