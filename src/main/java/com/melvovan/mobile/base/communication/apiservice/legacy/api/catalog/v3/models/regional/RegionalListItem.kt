package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional

import com.fasterxml.jackson.annotation.JsonProperty

/**
   * object Properties:
   *
   * @param cclCode
   * @param defaults
   * @param displayName
   * @param isMetric
   */

data class RegionalListItem(
    @JsonProperty("cclCode")
    val cclCode: String? = null,
    @JsonProperty("defaults")
    val defaults: Defaults? = null,
    @JsonProperty("displayName")
    val displayName: String? = null,
    @JsonProperty("isMetric")
    val isMetric: Boolean? = null
)
