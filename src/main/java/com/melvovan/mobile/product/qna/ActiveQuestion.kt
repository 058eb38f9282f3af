package com.melvovan.mobile.product.qna

import com.melvovan.mobile.product.network.response.QuestionsPagedResponse

/**
 * A nextPage of null means no further answer pages are known.
 */
data class ActiveQuestion(
    val nextPage: String? = null,
    val question: QuestionsPagedResponse.Question,
    val answersCount: Int = 0,
    val answers: List<QuestionsPagedResponse.Question.Answer> = listOf(),
    val topAnswers: List<QuestionsPagedResponse.Question.Answer> = listOf(),
) {
    // Top answers first, followed by the answers that are not already among them.
    fun allAnswers(): List<QuestionsPagedResponse.Question.Answer> =
        topAnswers + answers.filterNot { it.answerId in topAnswers.map { it.answerId } }
}
