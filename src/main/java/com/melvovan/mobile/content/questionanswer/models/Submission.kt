package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Body of a new question or answer: its text, its language and, for a question, its category.
 * Open so that an edit can add the id of the answer it changes.
 */
open class Submission(
        @field:JsonProperty("content")
        var content: String? = null,
        @field:JsonProperty("languageCode")
        var languageCode: String? = null,
        @field:JsonProperty("categoryId")
        var categoryId: Int? = null
)
