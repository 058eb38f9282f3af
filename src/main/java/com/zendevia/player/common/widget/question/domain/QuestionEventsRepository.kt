/*
 * Exposes a stream of question events and sends an answer by question id, with an optional email,
 * returning a SendQuestionAnswerResult.
 */
package com.zendevia.player.common.widget.question.domain

import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.Flow

interface QuestionEventsRepository {
    suspend fun observeEvents(): Flow<QuestionEvent>
    suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?
    ): SendQuestionAnswerResult
}
