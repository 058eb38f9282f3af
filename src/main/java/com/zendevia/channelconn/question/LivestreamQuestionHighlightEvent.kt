package com.zendevia.channelconn.question

import com.zendevia.channelconn.LivestreamEntity

/**
 * A sealed interface representing different events of LivestreamQuestionHighlightEvent.
 */
internal sealed interface LivestreamQuestionHighlightEvent {
    /**
     * A sealed interface representing different events of an individual question.
     */
    sealed interface SingleEvent : LivestreamQuestionHighlightEvent {

        /**
         * The question entity associated with the event.
         */
        val questionEntity: LivestreamEntity.QuestionEntity

        /**
         * Event indicating that a question has been highlighted.
         *
         * @property questionEntity The question entity associated with the event.
         */
        data class Highlighted(
            override val questionEntity: LivestreamEntity.QuestionEntity
        ) : SingleEvent

        /**
         * Event indicating that a question has been un-highlighted.
         *
         * @property questionEntity The question entity associated with the event.
         */
        data class UnHighlighted(
            override val questionEntity: LivestreamEntity.QuestionEntity
        ) : SingleEvent
    }

    /**
     * Event indicating that a reset has occurred and the highlighted question (if any) needs to be updated.
     */
    data class ResetEvent(val highlightedQuestionEntity: LivestreamEntity.QuestionEntity?) : LivestreamQuestionHighlightEvent
}
