package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A customer question on a product, with its top answers. All fields are nullable with null
 * defaults so Jackson can build an instance when any JSON key is absent; the category can be set
 * after parsing.
 */
data class Question(
        @field:JsonProperty("categoryId")
        var categoryId: Int? = null,
        @field:JsonProperty("categoryName")
        var categoryName: String? = null,
        @field:JsonProperty("topAnswers")
        val topAnswers: List<Answer>? = null,
        @field:JsonProperty("answerCount")
        val answerCount: Int? = null,
        @field:JsonProperty("id")
        val id: String? = null,
        @field:JsonProperty("productInfo")
        val productInfo: ProductInfo? = null
) : QuestionAnswerBase()
