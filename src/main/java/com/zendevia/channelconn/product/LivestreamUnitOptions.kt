/*
 * A name and value pair for a unit option, mapped by Gson.
 */
package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

data class LivestreamUnitOptions(
    @SerializedName("name") var name: String,
    @SerializedName("value") var value: String
)
