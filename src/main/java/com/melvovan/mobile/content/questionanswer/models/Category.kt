package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A question category (its id is what a new question is filed under).
 */
data class Category(
        @field:JsonProperty("id")
        val id: Int? = null,
        @field:JsonProperty("name")
        val name: String? = null
)
