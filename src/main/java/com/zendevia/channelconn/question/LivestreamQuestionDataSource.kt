package com.zendevia.channelconn.question

import kotlinx.coroutines.flow.Flow

/**
 * Api data source for Question.
 *
 */

internal interface LivestreamQuestionDataSource {

    /**
     * A flow for new [LivestreamQuestion]. It emits the correct event when there is a new
     * [LivestreamQuestion] arrived.
     */
    val newQuestionFlow: Flow<LivestreamQuestion>

    /**
     * A flow for [LivestreamQuestionHighlightEvent]. It emits the [LivestreamQuestionHighlightEvent]
     * for each of highlighted or unhighlighted [LivestreamQuestion].
     */
    val questionHighlightEventFlow: Flow<LivestreamQuestionHighlightEvent>

    /**
     * This function is used to interact with Questions. For example sending
     * user reply to question.
     */
    suspend fun questionInteract(id: String, answer: String, email: String?): LivestreamQuestionInteractResult

    /**
     * Get a list of initial questions for the livestream.
     *
     * @return a [Flow] object containing the list of initial questions.
     */
    fun getInitialQuestionsFlow(): Flow<List<LivestreamQuestion>>
}
