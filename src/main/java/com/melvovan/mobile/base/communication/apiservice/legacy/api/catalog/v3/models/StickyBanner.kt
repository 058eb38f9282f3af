/*
 * Holds one sticky banner as Jackson reads it from catalog JSON, binding each constructor
 * parameter to the key named in its @JsonProperty and filling PageInfo and TrackingInfo as nested
 * objects.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable, so a JSON object missing any key still binds, with that property
 * left null.
 */
data class StickyBanner(
    @JsonProperty("timeLeft") val timeLeft: Long?,
    @JsonProperty("secondaryDisplayName") val secondaryDisplayName: String?,
    @JsonProperty("backgroundColor") val backgroundColor: String?,
    @JsonProperty("primaryFontColor") val primaryFontColor: String?,
    @JsonProperty("secondaryFontColor") val secondaryFontColor: String?,
    @JsonProperty("pageInfo") val pageInfo: PageInfo?,
    @JsonProperty("trackingInfo") val trackingInfo: TrackingInfo?,
    @JsonProperty("isFlashDeal") val isFlashDeal: Boolean?,
    @JsonProperty("displayName") val displayName: String?,
    @JsonProperty("url") val url: String?,
    @JsonProperty("urlName") val urlName: String?,
    @JsonProperty("iconUrl") val iconUrl: String?,
    @JsonProperty("iconColor") val iconColor: String?
)
