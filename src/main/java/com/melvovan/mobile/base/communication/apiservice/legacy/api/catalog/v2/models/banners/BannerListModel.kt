package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of a banner or brand list: its image and the page it opens. Both fields default to
 * null, so an entry missing either key still deserializes.
 */
data class BannerListModel(
    @field:JsonProperty("imageUrl")
    val imageUrl: String? = null,
    @field:JsonProperty("pageInfo")
    val pageInfo: PageInfo? = null
)
