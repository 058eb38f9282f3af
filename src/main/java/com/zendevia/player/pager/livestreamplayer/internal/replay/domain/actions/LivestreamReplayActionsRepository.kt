/*
 * Contract for the replay actions source: a cache load that reports success or failure, two
 * position calls that take seconds as a Double, and a flow of actions wrapped in ReplayEvent.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions

import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import kotlinx.coroutines.flow.Flow

internal interface LivestreamReplayActionsRepository {

    suspend fun loadCache(): LivestreamReplayActionsLoadCacheResult

    suspend fun proceedTo(newPositionInSec: Double)

    suspend fun resetTo(newPositionInSec: Double)

    fun getActionsFlow(): Flow<ReplayEvent<LivestreamReplayAction>>
}
