/*
 * Contract for the replay chat message source: a cache load with a sealed result, two position
 * calls that take seconds as a Double, and a flow of messages wrapped in ReplayEvent.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import kotlinx.coroutines.flow.Flow

internal interface LivestreamReplayMessagesRepository {

    suspend fun loadCache(): LivestreamReplayMessagesLoadCacheResult

    suspend fun proceedTo(newPositionInSec: Double)

    suspend fun resetTo(newPositionInSec: Double)

    fun getMessagesFlow(): Flow<ReplayEvent<LivestreamChatMessage>>
}
