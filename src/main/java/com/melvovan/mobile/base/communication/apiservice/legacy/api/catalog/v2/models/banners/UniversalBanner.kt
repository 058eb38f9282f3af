package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One banner of a product list page: its image and the page it opens. Both fields default to
 * null, so a banner missing either key still deserializes.
 */
data class UniversalBanner(
    @field:JsonProperty("imageUrl")
    val imageUrl: String? = null,
    @field:JsonProperty("pageInfo")
    val pageInfo: PageInfo? = null
)
