package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where a banner or brand leads: the page type, its name and the page data. Written back to JSON
 * under the same three keys when the page is opened; every field defaults to null.
 */
data class PageInfo(
    @field:JsonProperty("pageType")
    val pageType: Int? = null,
    @field:JsonProperty("pageName")
    val pageName: String? = null,
    @field:JsonProperty("data")
    val data: String? = null
)
