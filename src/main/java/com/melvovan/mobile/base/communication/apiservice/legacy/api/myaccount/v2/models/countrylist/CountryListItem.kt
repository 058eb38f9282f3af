/*
 * One country with a code and name; requiresZip is a nullable Boolean, so a missing value differs
 * from false.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist

import com.fasterxml.jackson.annotation.JsonProperty

data class CountryListItem(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("requiresZip")
    val requiresZip: Boolean? = null
) {

}
