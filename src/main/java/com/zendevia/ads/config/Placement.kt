/*
 * Describes one ad placement in the Gson-mapped configuration, holding its ad tags, an id and
 * type, and optional timing and position values.
 */
package com.zendevia.ads.config

import com.google.gson.annotations.SerializedName

/**
 * The interval, offset and positions fields are nullable, so callers must handle their absence.
 */
internal data class Placement(
    @SerializedName("ad_tags")
    val adTags: List<AdTag>,
    @SerializedName("ad_video_interval")
    val adVideoInterval: Int?,
    @SerializedName("id")
    val id: String,
    @SerializedName("initial_offset")
    val initialOffset: Int?,
    @SerializedName("placement_type")
    val placementType: String,
    @SerializedName("refresh_interval")
    val refreshInterval: Int?,
    @SerializedName("positions")
    val positions: List<Int>?
)
