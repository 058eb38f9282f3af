/*
 * Jackson fills this from the CallingCode and CountryCode JSON fields; either one stays null when
 * the input lacks it.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.models.countrycallingcodes

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryCallingCodesResponse(
    @field:JsonProperty("CallingCode")
    val callingCode: Int? = null,
    @field:JsonProperty("CountryCode")
    val countryCode: String? = null
)
