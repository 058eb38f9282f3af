/*
 * Keeps highlightedQuestion in step with question events: Pinned sets the question and Reset
 * restores the pinned question carried by the event.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionCollector(private val viewModel: LiveViewModel): FlowCollector<QuestionEvent> {
    override suspend fun emit(value: QuestionEvent) {
        // UnPinned assigns null, so an unpinned question does not
        // stay in highlightedQuestion.
        val question = when (value) {
            is QuestionEvent.Question.Pinned -> value.question
            is QuestionEvent.Question.UnPinned -> null
            is QuestionEvent.Reset -> value.pinnedQuestion?.question
        }
        // Assigned on every event, so a Reset with no pinned question also clears it.
        viewModel.highlightedQuestion = question
    }
}
