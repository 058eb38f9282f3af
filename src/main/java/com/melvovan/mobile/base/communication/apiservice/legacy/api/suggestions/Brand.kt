/*
 * Jackson-mapped brand pair of code and name, each nullable and defaulting to null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions

import com.fasterxml.jackson.annotation.JsonProperty

data class Brand (
    @JsonProperty("code") val code: String? = null,
    @JsonProperty("name") val name: String? = null
)
