/*
 * Jackson-mapped banner text: title, body and disclaimer, each nullable and left null when the
 * JSON omits it.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.banners

import com.fasterxml.jackson.annotation.JsonProperty

data class PromoBanner(
    @field:JsonProperty("title")
    val title: String? = null,
    @field:JsonProperty("body")
    val body: String? = null,
    @field:JsonProperty("disclaimer")
    val disclaimer: String? = null
)
