/*
 * Holds an ad configuration that Gson maps from JSON, with each field bound to a snake_case key
 * through SerializedName, so renaming a Kotlin property keeps parsing intact while editing a key
 * string breaks the match.
 */
package com.zendevia.ads.config

import com.google.gson.annotations.SerializedName

internal data class AdConfig(
        @SerializedName("ad_target_platform")
        val adTargetPlatform: String,
        @SerializedName("advertisable_id")
        val advertisableId: String,
        @SerializedName("advertisable_type")
        val advertisableType: String,
        @SerializedName("context")
        val context: String,
        @SerializedName("dedupe_direct_ads")
        val dedupeDirectAds: Boolean,
        @SerializedName("id")
        val id: String,
        @SerializedName("placements")
        val placements: List<Placement>,
        @SerializedName("duplicate_tracking")
        val duplicateTracking: Boolean
    )
