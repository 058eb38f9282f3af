/*
 * Groups state and city lists under a country code; the lists and their elements may each be null,
 * so both need checks.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist

import com.fasterxml.jackson.annotation.JsonProperty

data class CityStateListsItem(
    @JsonProperty("countryCode")
    val countryCode: String? = null,
    @JsonProperty("stateList")
    val stateList: List<StateListItem?>? = null,
    @JsonProperty("cityList")
    val cityList: List<CityListItem?>? = null
) {

}
