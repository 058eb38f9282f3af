package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of the answers to a question. A null nextPageToken means there is no further page; a
 * null totalCount means the count is unknown.
 */
data class Answers(
        @field:JsonProperty("items")
        val items: List<Answer>? = null,
        @field:JsonProperty("totalCount")
        val totalCount: Int? = null,
        @field:JsonProperty("nextPageToken")
        val nextPageToken: String? = null
)
