/*
 * Models question events: a question being pinned or unpinned, both carrying the
 * Interaction.Question, and a reset carrying an optional Pinned event, which may be null.
 */
package com.zendevia.player.common.widget.question.domain.model

import com.zendevia.common.Interaction

sealed interface QuestionEvent {

    sealed interface Question : QuestionEvent {
        val question: Interaction.Question

        data class Pinned(
            override val question: Interaction.Question
        ) : QuestionEvent.Question

        data class UnPinned(
            override val question: Interaction.Question
        ) : QuestionEvent.Question
    }

    data class Reset(
        val pinnedQuestion: QuestionEvent.Question.Pinned?
    ) : QuestionEvent
}
