/*
 * Jackson-mapped brand entry in which only displayName is non-null, defaulting to empty, while
 * url, urlName and isTrending may be null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Brand(
    @JsonProperty("displayName") val displayName: String = "",
    @JsonProperty("url") val url: String? = "",
    @JsonProperty("urlName") val urlName: String? = "",
    @JsonProperty("isTrending") val isTrending: Boolean? = false
)
