/*
 * Carries page details bound from JSON by Jackson, each property mapped to the JSON key of the
 * same name and allowed to be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PageInfo(
    @JsonProperty("pageType")
    val pageType: Int?,
    @JsonProperty("pageName")
    val pageName: String?,
    @JsonProperty("data")
    val data: String?,
    @JsonProperty("promoCode")
    val promoCode: String?,
    @JsonProperty("rewardsCode")
    val rewardsCode: String?
)
