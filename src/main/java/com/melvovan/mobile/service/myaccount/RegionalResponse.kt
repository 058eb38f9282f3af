/*
 * Jackson-mapped response bundling currency, city, language and country lists of RegionalListItem
 * plus a countryRedirects string map; any key missing from the JSON leaves its property null.
 */
package com.melvovan.mobile.service.myaccount

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionalResponse(
    @field:JsonProperty("currencyList") val currencyList: List<RegionalListItem>? = null,
    @field:JsonProperty("cityList") val cityList: List<RegionalListItem>? = null,
    @field:JsonProperty("languageList") val languageList: List<RegionalListItem>? = null,
    @field:JsonProperty("countryList") val countryList: List<RegionalListItem>? = null,
    @field:JsonProperty("countryRedirects") val countryRedirects: Map<String, String>? = null
)
