package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional

import com.fasterxml.jackson.annotation.JsonProperty

/**
   * General response which contains lists of available regionalization values
   */

data class RegionalResponse(
    @JsonProperty("currencyList")
    val currencyList: List<RegionalListItem>? = null,
    @JsonProperty("languageList")
    val languageList: List<RegionalListItem>? = null,
    @JsonProperty("countryList")
    val countryList: List<RegionalListItem>? = null
)
