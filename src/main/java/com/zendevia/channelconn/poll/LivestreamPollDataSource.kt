package com.zendevia.channelconn.poll

import kotlinx.coroutines.flow.Flow

/**
 * Handles incoming poll events.
 */
internal interface LivestreamPollDataSource {
  /**
   * [Flow] that emits the previous [LivestreamPoll]'s when the user joins a stream channel.
   */
  val initialPollsFlow: Flow<List<LivestreamPoll>>

  /**
   * [Flow] that emits a new [LivestreamPoll] when it is added. 
   */
  val newPollFlow: Flow<LivestreamPoll>

  /**
   * [Flow] that emits [LivestreamPollHighlightEvent] when a poll is highlighted or a reset event occurs to recalculate active [LivestreamEntity.PollEntity].
   */
  val pollHighlightEventFlow: Flow<LivestreamPollHighlightEvent>

  /**
   * Sends the user's [selectedOption] for the given poll [id].
   * @param id The ID of the poll being interacted with.
   * @param selectedOption The text value of the selected [LivestreamPollOption].
   * @return A [LivestreamPollInteractResult] indicating success or failure.
   */
  suspend fun pollInteract(
    id: String,
    selectedOption: String
  ): LivestreamPollInteractResult
}
