/*
 * Body for the consume request; email may be null, while userId and messageId are required.
 */
package com.melvovan.mobile.basicservice.iterable.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ConsumeInAppNotificationRequest(
        @JsonProperty("email")
        val email: String? = null,
        @JsonProperty("userId")
        val userId: String,
        @JsonProperty("messageId")
        val messageId: String
)
