/*
 * Moves both replay event sources to a player position given in milliseconds, calling proceedTo on
 * actions and then on messages. The calls are sequential suspends, so an exception from the
 * actions call means messages are not advanced.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository

internal class ProceedReplayEventsPositionUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
    private val livestreamReplayMessagesRepository: LivestreamReplayMessagesRepository,
) {

    /**
     * Proceeds replay actions and then replay messages to the given position.
     *
     * @param [newPositionInMs] - new position in milliseconds
     * */
    suspend operator fun invoke(
        newPositionInMs: Long
    ) {
        // Converting to Double before dividing keeps the fraction: 1500 ms becomes 1.5 s, where
        // Long division would give 1.
        livestreamReplayActionsRepository.proceedTo(
            newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC
        )
        livestreamReplayMessagesRepository.proceedTo(
            newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC
        )
    }

    companion object {
        const val MILLISECONDS_IN_ONE_SEC = 1000
    }
}
