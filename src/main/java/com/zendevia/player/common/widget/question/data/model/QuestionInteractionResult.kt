/*
 * Outcomes of submitting a question answer, where Failed may carry no throwable at all.
 */
package com.zendevia.player.common.widget.question.data.model

import com.zendevia.common.Interaction

sealed interface QuestionInteractionResult {
    data class Success(val question: Interaction.Question) : QuestionInteractionResult
    object AlreadyAnswered : QuestionInteractionResult
    data class Failed(val throwable: Throwable?) : QuestionInteractionResult
}
