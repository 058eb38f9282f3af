package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

/**
 * Nullable and defaulted fields may be missing from the JSON. Options default to an empty list.
 * Required fields default to empty values so Gson builds the unit through the
 * no-arg constructor and the defaults above apply; they are never null in Kotlin.
 */
data class LivestreamProductUnit(
    @SerializedName("unit_ext_id") var unitExtId: String? = null,
    @SerializedName("id") var id: String = "",
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("unit_price") var unitPrice: Double = 0.0,
    @SerializedName("unit_url") var unitUrl: String = "",
    @SerializedName("unit_options_v2") var unitOptionsV2: List<LivestreamUnitOptions> = emptyList(),
    @SerializedName("image_src") var imageSrc: String? = null,
    @SerializedName("image_id") var imageId: String? = null,
    @SerializedName("unit_position") var unitPosition: Int = 0
)
