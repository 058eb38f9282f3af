package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional

import com.fasterxml.jackson.annotation.JsonProperty

/**
   * Defaults
   *
   * Object Properties:
   *
   * @param languageCode
   * @param currencyCode
   */

data class Defaults(
    @JsonProperty("languageCode")
    val languageCode: String? = null,
    @JsonProperty("currencyCode")
    val currencyCode: String? = null
)
