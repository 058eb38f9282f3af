/*
 * Top-level response pairing country entries with per-country city and state lists; any list or
 * element may be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryListResponse(
    @JsonProperty("cityStateLists")
    val cityStateLists: List<CityStateListsItem?>? = null,
    @JsonProperty("countryList")
    val countryList: List<CountryListItem?>? = null
)
