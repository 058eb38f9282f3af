/*
 * Jackson-mapped entry of a regional list; every field is nullable and defaults to null, so a key
 * missing from the JSON leaves its property null.
 */
package com.melvovan.mobile.service.myaccount

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionalListItem(
    @field:JsonProperty("cclCode") val cclCode: String? = null,
    @field:JsonProperty("defaults") val defaults: Defaults? = null,
    @field:JsonProperty("displayName") val displayName: String? = null,
    @field:JsonProperty("isMetric") val isMetric: Boolean? = null,
    @field:JsonProperty("selected") val selected: Boolean? = null
)
