/*
 * Jackson-bound state entry; code and name stay null when the JSON omits them.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist

import com.fasterxml.jackson.annotation.JsonProperty

data class StateListItem(
    @field:JsonProperty("code")
    val code: String? = null,
    @field:JsonProperty("name")
    val name: String? = null
)
