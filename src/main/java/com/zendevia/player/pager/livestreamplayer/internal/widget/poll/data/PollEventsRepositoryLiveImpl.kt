/*
 * Turns a livestream poll data source into poll events. Polls from the initial and new-poll
 * streams are gathered in a set, and each highlight event is matched against them by id to build a
 * Launched, Ended or Reset event. Counts come from the highlighted entity's tally when it has one,
 * otherwise from the stored poll. The option the user last chose is read from a local store and
 * marked as selected. pollInteract writes that choice to the store before sending it, then maps
 * the outcome to a success or a failed result with a message.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.poll.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.poll.LivestreamPoll
import com.zendevia.channelconn.poll.LivestreamPollDataSource
import com.zendevia.channelconn.poll.LivestreamPollHighlightEvent
import com.zendevia.channelconn.poll.LivestreamPollInteractResult
import com.zendevia.channelconn.poll.LivestreamPollOption
import com.zendevia.channelconn.poll.LivestreamPollTally
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.poll.data.datastore.PollInteractedDataStore
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult
import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

internal class PollEventsRepositoryLiveImpl(
    private val livestreamPollDataSource: LivestreamPollDataSource,
    private val dataStore: PollInteractedDataStore
) : PollEventsRepository {

    /**
     * This set is shared by every collection of observeEvents and is only ever added to, so a poll
     * seen once can still be matched later.
     */
    private val polls: MutableSet<LivestreamPoll> = mutableSetOf()
    /**
     * Each new poll is wrapped in a one-item list, so both sources emit lists and can be merged.
     */
    private val pollsFlow: Flow<List<LivestreamPoll>> = merge(
        livestreamPollDataSource.initialPollsFlow,
        livestreamPollDataSource.newPollFlow.map(::listOf)
    )

    private fun LivestreamPoll.toLivestreamPoll(
        highlightTally: LivestreamPollTally?,
        pollSelectedOption: String?
    ): Interaction.Poll {
        return Interaction.Poll(
            id = id,
            prompt = prompt,
            options = options.map { option ->
                option.toLivestreamPollOption(
                    tally = (highlightTally?.optionTally
                        ?.get(option.text) ?: tally.optionTally[option.text]) ?: 0,
                    isSelected = pollSelectedOption == option.text
                )
            },
            total = highlightTally?.total ?: tally.total
        )
    }

    private fun LivestreamPollOption.toLivestreamPollOption(tally: Int, isSelected: Boolean): Interaction.Poll.PollOption {
        return Interaction.Poll.PollOption(
            text = text,
            isSelected = isSelected,
            tally = tally
        )
    }

    private fun LivestreamEntity.toPoll(polls: List<LivestreamPoll>, pollSelectedOption: String?): Interaction.Poll? {
        return when (this) {
            is LivestreamEntity.PollEntity -> {
                // Only a poll entity whose id matches a known poll gives a result. An unknown id
                // or any other kind of entity gives null.
                polls.firstOrNull { it.id == id }?.toLivestreamPoll(tally, pollSelectedOption)
            }
            else -> null
        }
    }

    private fun LivestreamPollHighlightEvent.SingleEvent.Highlighted.toPollLaunchedEvent(polls: List<LivestreamPoll>): PollEvent {
        val selectedOption = dataStore.getPollSelectedOption(pollEntity.id)
        // If the highlighted poll can't be resolved, a Reset with no poll is emitted instead.
        return pollEntity.toPoll(polls, selectedOption)?.let {
            PollEvent.Poll.Launched(it)
        } ?: PollEvent.Reset(null)
    }

    private fun LivestreamPollHighlightEvent.SingleEvent.UnHighlighted.toPollEndedEvent(polls: List<LivestreamPoll>): PollEvent.Poll.Ended? {
        val selectedOption = dataStore.getPollSelectedOption(pollEntity.id)
        // The result is null when the poll can't be resolved, and observeEvents filters nulls out,
        // so nothing is emitted.
        return pollEntity.toPoll(polls, selectedOption)?.let {
            PollEvent.Poll.Ended(it)
        }
    }

    private fun LivestreamPollHighlightEvent.ResetEvent.toPollResetEvent(polls: List<LivestreamPoll>): PollEvent.Reset {
        // The Reset carries the currently highlighted poll as a Launched event. It carries null
        // when no poll is highlighted or that poll can't be resolved.
        val poll = highlightedPollEntity?.let { lastPollEvent ->
            lastPollEvent.toPoll(polls, dataStore.getPollSelectedOption(lastPollEvent.id))
        }?.let {
            PollEvent.Poll.Launched(it)
        }
        return PollEvent.Reset(poll)
    }

    private fun LivestreamPollHighlightEvent.toPollEvent(polls: List<LivestreamPoll>): PollEvent? {
        return when (this) {
            is LivestreamPollHighlightEvent.SingleEvent.Highlighted -> toPollLaunchedEvent(polls)
            is LivestreamPollHighlightEvent.SingleEvent.UnHighlighted -> toPollEndedEvent(polls)
            is LivestreamPollHighlightEvent.ResetEvent -> toPollResetEvent(polls)
            else -> null
        }
    }

    /**
     * combine emits nothing until both flows have emitted once. After that, a new poll list
     * re-maps the latest highlight event against the larger set.
     */
    override suspend fun observeEvents(): Flow<PollEvent> {
        return combine(
            pollsFlow,
            livestreamPollDataSource.pollHighlightEventFlow
        ) { polls, pollEvent ->
            this.polls.addAll(polls) // keeps polls received from initial polls and new polls
            pollEvent.toPollEvent(this.polls.toList())
        }.filterNotNull()
    }

    override suspend fun pollInteract(id: String, selectedOption: String): SendPollInteractionResult {
        // The choice is stored before the network call, so later events mark it as selected even
        // if sending fails.
        dataStore.storePollSelectedOption(id, selectedOption)
        return when (val result = livestreamPollDataSource.pollInteract(id, selectedOption)) {
            is LivestreamPollInteractResult.Success -> SendPollInteractionResult.Success
            is LivestreamPollInteractResult.Failure.TimeOut -> SendPollInteractionResult.Failed("Time out")
            is LivestreamPollInteractResult.Failure.NoConnection -> SendPollInteractionResult.Failed("No connection")
            is LivestreamPollInteractResult.Failure.UnknownError -> SendPollInteractionResult.Failed(result.cause)
        }
    }
}
