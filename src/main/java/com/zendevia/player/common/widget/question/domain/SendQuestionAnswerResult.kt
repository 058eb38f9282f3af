/*
 * Outcome of sending an answer: success, already answered, or failure with a text cause.
 */
package com.zendevia.player.common.widget.question.domain

sealed interface SendQuestionAnswerResult {

    object Success : SendQuestionAnswerResult

    object AlreadyAnswered : SendQuestionAnswerResult

    class Failed(val cause: String) : SendQuestionAnswerResult
}
