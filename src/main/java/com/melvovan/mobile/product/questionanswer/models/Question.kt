/*
 * Models a question as JSON. It adds category, answers, count and id to the shared fields, and
 * links to a `ProductInfo`.
 */
package com.melvovan.mobile.product.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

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
    val productInfo: ProductInfo? = null
) : QuestionAnswerBase()
