package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One page of a product's questions. A null nextPageToken means there is no further page; a null
 * totalCount means the count is unknown.
 */
data class Questions(
        @field:JsonProperty("items")
        val items: List<Question>? = null,
        @field:JsonProperty("totalCount")
        val totalCount: Int? = null,
        @field:JsonProperty("nextPageToken")
        val nextPageToken: String? = null
)
