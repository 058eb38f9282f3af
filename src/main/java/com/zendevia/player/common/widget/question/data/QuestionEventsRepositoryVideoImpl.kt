/*
 * Drives the question widget for one video. observeEvents looks up the video's feed element, keeps
 * its first Question interaction, and pushes a Reset event into a state flow; the Reset wraps a
 * pinned question only when the data store has not marked it answered. sendQuestionAnswer relies
 * on the question cached by that call, submits the answer through the interaction service and
 * records answered ids in the data store. If observeEvents has not run first, sendQuestionAnswer
 * returns Failed("Question not found").
 */
package com.zendevia.player.common.widget.question.data

import com.zendevia.common.Interaction
import com.zendevia.common.feed.Video
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.model.QuestionInteractionResult
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

internal class QuestionEventsRepositoryVideoImpl(
    private val videoId: String,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val interactionService: QuestionInteractionService,
    private val dataStore: QuestionAnsweredDataStore
) : QuestionEventsRepository {

    /**
     * Starts as null so collectors receive nothing until observeEvents sets a value, because the
     * returned flow drops nulls.
     */
    private val questionEvents = MutableStateFlow<QuestionEvent?>(null)
    /**
     * Written by observeEvents and read by sendQuestionAnswer, which fails while it is still null.
     */
    private var question: Interaction.Question? = null

    override suspend fun observeEvents(): Flow<QuestionEvent> = withContext(Dispatchers.IO) {
        val feedElement = playerFeedElementRepository.getFeedElementById(videoId)
            ?: throw IllegalArgumentException("FeedElement not found")
        val video = feedElement as? Video
        // Only the first Question interaction is used, and any later ones are ignored.
        question = video?.interactions.orEmpty().filterIsInstance<Interaction.Question>().firstOrNull()
        if (question == null) {
            questionEvents.value = QuestionEvent.Reset(null)
        } else if (!dataStore.isQuestionAnswered(question!!.id)) {
            val questionEvent = QuestionEvent.Question.Pinned(question!!)
            questionEvents.value = QuestionEvent.Reset(questionEvent)
        } else {
            questionEvents.value = QuestionEvent.Reset(null)
        }
        // Every call returns a view of the same state flow, so later resets from
        // sendQuestionAnswer also reach existing collectors.
        questionEvents.filterNotNull()
    }

    override suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?
    ): SendQuestionAnswerResult = withContext(Dispatchers.IO) {
        val question = question ?: return@withContext SendQuestionAnswerResult.Failed("Question not found")

        // Rejects answers aimed at a question other than the one cached for this video.
        if (question.id != id) {
            return@withContext SendQuestionAnswerResult.Failed("Question id mismatch")
        }

        when (val result = interactionService.submitInteraction(question, answer, email)) {
            QuestionInteractionResult.AlreadyAnswered -> {
                dataStore.storeQuestionAnswered(id)
                // Clears the widget by publishing Reset(null) to the shared flow.
                questionEvents.value = QuestionEvent.Reset(null)
                SendQuestionAnswerResult.AlreadyAnswered
            }

            is QuestionInteractionResult.Failed -> {
                // Falls back to "Unknown error" when there is no throwable or it has no message.
                SendQuestionAnswerResult.Failed(result.throwable?.message ?: "Unknown error")
            }

            is QuestionInteractionResult.Success -> {
                dataStore.storeQuestionAnswered(id)
                SendQuestionAnswerResult.Success
            }
        }
    }
}
