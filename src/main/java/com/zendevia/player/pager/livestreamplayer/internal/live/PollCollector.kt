/*
 * Stores in highlightedPoll the poll each event leaves showing.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PollCollector(private val viewModel: LiveViewModel): FlowCollector<PollEvent> {

    override suspend fun emit(value: PollEvent) {
        // Ended and a Reset with no launched poll both give null, clearing it; Launched replaces
        // any earlier poll.
        val poll = when (value) {
            is PollEvent.Poll.Ended -> null
            is PollEvent.Poll.Launched -> value.poll
            is PollEvent.Reset -> value.launchedPoll?.poll
        }
        viewModel.highlightedPoll = poll
    }
}
