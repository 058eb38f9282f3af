/*
 * Supplies poll events while a livestream is replayed: it loads the stream's polls once and turns
 * recorded replay actions into poll events. observeEvents loads the polls from the details
 * repository before it maps the actions flow, and each poll gets back the option the data store
 * saved for it. A highlight of a known poll becomes an ended poll and an unhighlight becomes a
 * reset. A replay reset brings back the last ended poll from earlier actions.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data

import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

internal class PollEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val pollInteractedDataStore: PollInteractedDataStore,
    private val replayActionsRepository: LivestreamReplayActionsRepository,
    private val logger: LivestreamLogger
) : PollEventsRepository {

    /**
     * Set only by loadPolls on success; after a failed fetch it stays empty, so no action lookup
     * finds a poll.
     */
    private var polls = emptyList<Interaction.Poll>()

    private fun Interaction.Poll.copyWithSelectedOption(
        selectedOption: String
    ): Interaction.Poll {
        // Marks every option whose text equals selectedOption and clears the rest, so a stored
        // text that matches nothing leaves all options unselected.
        val updatedOptions = options.map { option ->
            option.copy(isSelected = option.text == selectedOption)
        }
        return copy(options = updatedOptions)
    }

    private suspend fun loadPolls() {
        withContext(Dispatchers.IO) {
            when (val livestreamDetailsResult =
                livestreamDetailsRepository.getLivestreamDetail(livestreamId = streamableId)) {
                is LivestreamDetailResult.Failed -> {
                    logger.e(
                        message = "Error fetching livestream detail",
                        throwable = livestreamDetailsResult.throwable
                    )
                }

                is LivestreamDetailResult.Success -> {
                    // Non-poll interactions are dropped here.
                    polls = livestreamDetailsResult.livestreamDetail.interactions.filterIsInstance<Interaction.Poll>().map { poll ->
                        val selectedOption = pollInteractedDataStore.getPollSelectedOption(id = poll.id)
                        // Null means no choice was saved, so the poll is kept as fetched.
                        if (selectedOption != null) {
                            poll.copyWithSelectedOption(selectedOption = selectedOption)
                        } else {
                            poll
                        }
                    }
                }
            }
        }
    }

    private fun mapToPollEvent(replayAction: LivestreamReplayAction): PollEvent? {
        return when (replayAction) {
            is LivestreamReplayAction.HighlightEntity -> {
                // An id not in polls gives null, which mapNotNull in observeEvents then drops.
                polls.find { it.id == replayAction.entity.id }?.let { poll ->
                    PollEvent.Poll.Ended(poll)
                }
            }

            is LivestreamReplayAction.UnhighlightEntity -> {
                polls.find { it.id == replayAction.entity.id }?.let {
                    // The matched poll only confirms the id belongs to a loaded poll; the reset
                    // does not carry it.
                    PollEvent.Reset(null)
                }
            }

            else -> null
        }
    }

    // Keeps the last mapped event of the previous actions, but only if it is an ended poll
    private fun List<LivestreamReplayAction>.toLaunchedPollEvent(): PollEvent.Poll.Ended? {
        // For example, previous actions [highlight A, unhighlight A] map to [Ended(A), Reset], and
        // the last is not Ended, so this returns null and the caller emits Reset(null). [highlight
        // A, other action] gives Ended(A).
        return this.mapNotNull {
            mapToPollEvent(replayAction = it)
        }.lastOrNull() as? PollEvent.Poll.Ended
    }

    private fun ReplayEvent<out LivestreamReplayAction>.toPollEvent(): PollEvent? {
        return when (this) {
            is ReplayEvent.NewEvent -> mapToPollEvent(replayAction = this.data)
            is ReplayEvent.ResetEvent -> this.previousData.toLaunchedPollEvent() ?: PollEvent.Reset(null)
        }
    }

    override suspend fun observeEvents(): Flow<PollEvent> {
        // Must finish before mapping starts, because mapToPollEvent searches polls.
        loadPolls()
        return replayActionsRepository.getActionsFlow().mapNotNull {
            it.toPollEvent()
        }
    }

    override suspend fun pollInteract(id: String, selectedOption: String): SendPollInteractionResult {
        // Throws IllegalStateException on every call, whatever the arguments.
        error("Cannot interact with poll on replay!")
    }
}
