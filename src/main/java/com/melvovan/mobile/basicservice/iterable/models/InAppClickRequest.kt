package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request model for tracking in-app message clicks
 */
data class InAppClickRequest(
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("userId") val userId: String,
    @JsonProperty("messageId") val messageId: String,
    @JsonProperty("clickedUrl") val clickedUrl: String
)
