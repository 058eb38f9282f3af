/*
 * Holds one answer's id, question id, helpful votes and abuse count, with Jackson binding each
 * JSON key to its field.
 */
package com.melvovan.mobile.content.questionanswer.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
data class Answer(
        @field:JsonProperty("questionId")
        val questionId: String? = null,
        @field:JsonProperty("helpfulNo")
        val helpfulNo: Int? = null,
        @field:JsonProperty("helpfulYes")
        val helpfulYes: Int? = null,
        @field:JsonProperty("abuseCount")
        val abuseCount: Int? = null,
        @field:JsonProperty("id")
        val id: String? = null
) : QuestionAnswerBase()
