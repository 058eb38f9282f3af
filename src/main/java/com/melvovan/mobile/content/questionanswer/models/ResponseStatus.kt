package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a helpful / not helpful vote on an answer or a review.
 */
data class ResponseStatus(
        @field:JsonProperty("isHelpful")
        val isHelpful: Boolean
)
