/*
 * Holds commerce tracking settings that Gson fills from snake_case JSON keys, with each field
 * mapped by its SerializedName annotation.
 */
package com.zendevia.environmentsettings

import com.google.gson.annotations.SerializedName

/**
 * Both expiration settings are Int counts named in hours; the allow, block and key lists are plain
 * string lists.
 */
data class CommerceTrackingConfig(
    @SerializedName("engagement_tracking_allow_list") val engagementTrackingAllowList: List<String>,
    @SerializedName("engagement_tracking_block_list") val engagementTrackingBlockList: List<String>,
    @SerializedName("engagement_tracking_expiration_hours") val engagementTrackingExpirationHours: Int,
    @SerializedName("traffic_source_tracking_expiration_hours") val trafficSourceTrackingExpirationHours: Int,
    @SerializedName("traffic_source_tracking_keys") val trafficSourceTrackingKeys: List<String>,
)
