/*
 * One decoded city entry whose name stays null when the JSON omits it.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist

import com.fasterxml.jackson.annotation.JsonProperty

data class CityListItem(
    @JsonProperty("name")
    val name: String? = null
) {

}
