package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response model for the Iterable In-App Messages API
 */
data class GetInAppMessagesResponse(
    @JsonProperty("inAppMessages") val inAppMessages: List<InAppMessage>
)
