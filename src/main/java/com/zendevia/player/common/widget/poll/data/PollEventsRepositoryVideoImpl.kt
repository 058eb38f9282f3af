/*
 * Turns the poll attached to one video into a stream of poll events and submits the viewer's
 * answer. observeEvents must run first: it looks up the feed element, caches its first Poll, and
 * seeds a shared state flow. With no stored answer the flow gets a launch event, and with one it
 * gets the ended poll with fresh tallies. pollInteract reads that cached poll, sends the answer,
 * stores it, and pushes an Ended event into the same flow, so collectors of observeEvents see the
 * result.
 */
package com.zendevia.player.common.widget.poll.data

import com.zendevia.common.Interaction.Poll
import com.zendevia.common.feed.Video
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.data.model.PollSubmitResult
import com.zendevia.player.common.widget.poll.data.model.PollTallyFetchResult
import com.zendevia.player.common.widget.poll.data.service.PollInteractionService
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

internal class PollEventsRepositoryVideoImpl(
    private val videoId: String,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val service: PollInteractionService,
    private val dataStore: PollInteractedDataStore,
    private val logger: PlayerLogger,
) : PollEventsRepository {

    /**
     * Starts null, so collectors receive nothing until observeEvents sets a value, and a new
     * collector gets only the latest event.
     */
    private val pollEvents = MutableStateFlow<PollEvent?>(null)
    /**
     * Set only by observeEvents, so pollInteract fails with "Poll not found" until that has run.
     */
    private var poll: Poll? = null

    override suspend fun observeEvents(): Flow<PollEvent> {
        return withContext(Dispatchers.IO) {
            // Throws IllegalArgumentException when the video id is not in the feed, instead of
            // emitting Reset.
            val feedElement = requireNotNull(playerFeedElementRepository.getFeedElementById(videoId)) {
                "Feed element not found"
            }
            // A non-Video element, missing interactions or no Poll all give null, and only the
            // first poll is used.
            poll = (feedElement as? Video)?.interactions?.filterIsInstance<Poll>()?.firstOrNull()
            poll?.let { poll ->
                val selectedOption = dataStore.getPollSelectedOption(poll.id)
                // A stored option means the viewer answered earlier, so the poll is shown ended,
                // falling back to Reset(null) if the tally fetch fails.
                if (selectedOption == null) {
                    //first launch + reset
                    pollEvents.value = PollEvent.Reset(PollEvent.Poll.Launched(poll))
                } else {
                    //already answered: fetch tally + ended poll
                    pollEvents.value = fetchPollTally(poll, selectedOption)
                        ?.let { PollEvent.Poll.Ended(it) } ?: PollEvent.Reset(null)
                }
            } ?: run {
                pollEvents.value = PollEvent.Reset(null)
            }
            // Returns a flow over the shared state rather than a snapshot, so later pollInteract
            // updates reach the same collectors.
            pollEvents.filterNotNull()
        }
    }

    override suspend fun pollInteract(
        id: String,
        selectedOption: String,
    ): SendPollInteractionResult {
        return withContext(Dispatchers.IO) {
            val currentPoll = poll
                ?: return@withContext SendPollInteractionResult.Failed(
                    cause = "Poll not found"
                )
            // Rejects answers for any poll other than the cached one.
            if (currentPoll.id != id) {
                return@withContext SendPollInteractionResult.Failed(
                    cause = "Poll id mismatch"
                )
            }

            when (val result = service.submitInteraction(currentPoll, selectedOption)) {
                is PollSubmitResult.Success -> {
                    dataStore.storePollSelectedOption(id = id, selectedOption = selectedOption)
                    pollEvents.value = PollEvent.Poll.Ended(
                        poll = result.pollTally.copyWithSelectedOption(selectedOption)
                    )
                    SendPollInteractionResult.Success
                }

                is PollSubmitResult.AlreadyAnswered -> {
                    // Stores the option even though the server rejected it, so the next
                    // observeEvents shows the ended poll, and refetches tallies because this
                    // result carries none.
                    dataStore.storePollSelectedOption(id = id, selectedOption = selectedOption)
                    pollEvents.value = fetchPollTally(currentPoll, selectedOption)
                        ?.let { PollEvent.Poll.Ended(it) } ?: PollEvent.Reset(null)
                    SendPollInteractionResult.AlreadyAnswered
                }

                is PollSubmitResult.Failed -> {
                    // The state flow is left unchanged, so the UI keeps its current event.
                    SendPollInteractionResult.Failed(cause = result.throwable?.message ?: "Unknown error")
                }
            }
        }
    }

    private suspend fun fetchPollTally(poll: Poll, selectedOption: String): Poll? {
        return when (val result = service.fetchTally(poll)) {
            is PollTallyFetchResult.Success -> {
                result.pollTally.copyWithSelectedOption(selectedOption)
            }
            is PollTallyFetchResult.Failed -> {
                logger.w(message = "Error fetching poll tally", throwable = result.throwable)
                null
            }
        }
    }

    /**
     * Marks each option whose text equals selectedOption: options A and B with "B" give false,
     * true, and no match selects none.
     */
    private fun Poll.copyWithSelectedOption(selectedOption: String) = copy(
        options = options.map { it.copy(isSelected = it.text == selectedOption) }
    )
}
