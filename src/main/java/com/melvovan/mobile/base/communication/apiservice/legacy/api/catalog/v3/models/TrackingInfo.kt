/*
 * Carries the four promotion tracking strings Jackson reads from JSON, such as StickyBanner's
 * trackingInfo object; each may be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackingInfo(
    @JsonProperty("promoId") val promoId: String?,
    @JsonProperty("promoName") val promoName: String?,
    @JsonProperty("creativeName") val creativeName: String?,
    @JsonProperty("creativeSlot") val creativeSlot: String?
)
