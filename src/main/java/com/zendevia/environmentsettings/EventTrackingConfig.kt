/*
 * Holds event allow and block name lists, which Gson maps from snake_case JSON keys.
 */
package com.zendevia.environmentsettings

import com.google.gson.annotations.SerializedName

data class EventTrackingConfig(
    @SerializedName("event_allow_list") val eventAllowList: List<String>,
    @SerializedName("event_block_list") val eventBlockList: List<String>,
)
