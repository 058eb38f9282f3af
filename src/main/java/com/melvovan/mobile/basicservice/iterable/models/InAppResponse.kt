package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Iterable response carrying a message and a code
 */
data class InAppResponse(
    @JsonProperty("msg") val msg: String,
    @JsonProperty("code") val code: String
)
