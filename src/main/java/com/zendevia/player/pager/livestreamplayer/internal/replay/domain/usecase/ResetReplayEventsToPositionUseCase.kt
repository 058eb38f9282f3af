/*
 * Moves both replay event sources to a player position given in milliseconds, calling resetTo on
 * actions and then on messages. The calls are sequential suspends, so an exception from the
 * actions call leaves messages unreset.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository

internal class ResetReplayEventsToPositionUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
    private val livestreamReplayMessagesRepository: LivestreamReplayMessagesRepository,
) {

    /**
     * Resets replay actions and then replay messages to the given position.
     *
     * @param [newPositionInMs] - new position in milliseconds
     * */
    suspend operator fun invoke(
        newPositionInMs: Long
    ) {
        // The Double conversion keeps sub-second precision: 250 ms is passed as 0.25 s, where
        // integer division would give 0.
        livestreamReplayActionsRepository.resetTo(
            newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC
        )
        livestreamReplayMessagesRepository.resetTo(
            newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC
        )
    }

    companion object {
        const val MILLISECONDS_IN_ONE_SEC = 1000
    }
}
