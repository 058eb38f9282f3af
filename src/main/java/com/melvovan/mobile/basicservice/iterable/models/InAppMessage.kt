package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model for in-app messages from Iterable
 */
data class InAppMessage(
    @JsonProperty("messageId") val messageId: String,
    @JsonProperty("campaignId") val campaignId: Int,
    @JsonProperty("content") val content: Content
)
