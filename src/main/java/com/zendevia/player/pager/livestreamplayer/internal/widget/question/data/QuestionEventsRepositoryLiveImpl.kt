/*
 * Turns live-stream question highlight events into QuestionEvent values for the question widget
 * and sends answers back through the same data source. Questions arrive as an initial list plus
 * single new ones, and each batch is added to a shared set. The latest highlight event is then
 * resolved against everything collected so far. Ids kept in QuestionAnsweredDataStore stop a
 * question from being shown as pinned again, so sendQuestionAnswer shapes what observeEvents emits
 * afterwards.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.question.LivestreamQuestion
import com.zendevia.channelconn.question.LivestreamQuestionDataSource
import com.zendevia.channelconn.question.LivestreamQuestionHighlightEvent
import com.zendevia.channelconn.question.LivestreamQuestionInteractResult
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class QuestionEventsRepositoryLiveImpl(
    private val livestreamQuestionDataSource: LivestreamQuestionDataSource,
    private val dataStore: QuestionAnsweredDataStore,
) : QuestionEventsRepository {

    /**
     * Holds every question seen while observeEvents runs and is never cleared, so an event can
     * name a question from an earlier batch.
     */
    private val questions = mutableSetOf<LivestreamQuestion>()
    /**
     * Wraps each new question in a one-item list so both sources emit the same type and can be
     * merged.
     */
    private val questionsFlow =
        merge(
            livestreamQuestionDataSource.getInitialQuestionsFlow(),
            livestreamQuestionDataSource.newQuestionFlow.map { listOf(it) },
        )

    /**
     * Returns null when the entity is not a question or its id matches none of the given
     * questions.
     */
    private fun toQuestion(
        entity: LivestreamEntity,
        questions: List<LivestreamQuestion>
    ): Interaction.Question? {
        return if (entity is LivestreamEntity.QuestionEntity) {
            questions.find { it.id == entity.id }?.let { toLivestreamQuestion(it) }
        } else {
            null
        }
    }

    /**
     * Event kinds other than these three map to null and are dropped by observeEvents.
     */
    private fun toQuestionEvent(
        event: LivestreamQuestionHighlightEvent,
        questions: List<LivestreamQuestion>
    ): QuestionEvent? =
        when (event) {
            is LivestreamQuestionHighlightEvent.SingleEvent.Highlighted ->
                toQuestionPinnedEvent(event, questions)
            is LivestreamQuestionHighlightEvent.SingleEvent.UnHighlighted ->
                toQuestionUnPinnedEvent(event, questions)
            is LivestreamQuestionHighlightEvent.ResetEvent ->
                toQuestionResetEvent(event, questions)
            else -> null
        }

    /**
     * An unknown question and an answered one both yield Reset(null), which clears the pin instead
     * of showing it.
     */
    private fun toQuestionPinnedEvent(
        event: LivestreamQuestionHighlightEvent.SingleEvent.Highlighted,
        questions: List<LivestreamQuestion>
    ): QuestionEvent {
        val question = toQuestion(event.questionEntity, questions)
            ?: return QuestionEvent.Reset(null)
        if (dataStore.isQuestionAnswered(question.id)) {
            return QuestionEvent.Reset(null)
        }
        return QuestionEvent.Question.Pinned(question)
    }

    /**
     * Pinned is carried only if a highlighted entity exists, is unanswered and is known; otherwise
     * this is Reset(null).
     */
    private fun toQuestionResetEvent(
        event: LivestreamQuestionHighlightEvent.ResetEvent,
        questions: List<LivestreamQuestion>
    ): QuestionEvent.Reset {
        val question = event.highlightedQuestionEntity
            ?.takeIf { !dataStore.isQuestionAnswered(it.id) }
            ?.let { entity -> toQuestion(entity, questions) }
        return QuestionEvent.Reset(question?.let { QuestionEvent.Question.Pinned(it) })
    }

    private fun toQuestionUnPinnedEvent(
        event: LivestreamQuestionHighlightEvent.SingleEvent.UnHighlighted,
        questions: List<LivestreamQuestion>
    ): QuestionEvent.Question.UnPinned? {
        // An unknown question gives null, so no UnPinned is emitted.
        val question = toQuestion(event.questionEntity, questions) ?: return null
        return QuestionEvent.Question.UnPinned(question)
    }

    /**
     * combine emits nothing until both flows have produced a value, then reruns on each new batch
     * or event. A question arriving after its highlight therefore re-resolves that event and can
     * turn it into Pinned.
     */
    override suspend fun observeEvents(): Flow<QuestionEvent> =
        questionsFlow.combine(livestreamQuestionDataSource.questionHighlightEventFlow) { list, event ->
            questions.addAll(list)
            toQuestionEvent(event, questions.toList())
        }.filterNotNull()

    override suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?,
    ): SendQuestionAnswerResult {
        // The question is marked as answered before sending, whatever the result turns out to be.
        dataStore.storeQuestionAnswered(id)
        // No connection and time-out get fixed messages, while an unknown error passes its own
        // cause through.
        return when (val result = livestreamQuestionDataSource.questionInteract(id, answer, email)) {
            LivestreamQuestionInteractResult.Success -> SendQuestionAnswerResult.Success
            LivestreamQuestionInteractResult.Failure.NoConnection ->
                SendQuestionAnswerResult.Failed("No connection")
            LivestreamQuestionInteractResult.Failure.TimeOut ->
                SendQuestionAnswerResult.Failed("Time out")
            is LivestreamQuestionInteractResult.Failure.UnknownError ->
                SendQuestionAnswerResult.Failed(result.cause)
        }
    }

    companion object {
        /**
         * Copies only id, prompt and isEmailRequired into the widget's Question model.
         */
        private fun toLivestreamQuestion(question: LivestreamQuestion) = Interaction.Question(
            question.id,
            question.prompt,
            question.isEmailRequired,
        )
    }
}
