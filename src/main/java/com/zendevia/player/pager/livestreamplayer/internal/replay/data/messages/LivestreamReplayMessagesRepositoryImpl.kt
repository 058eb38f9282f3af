/*
 * Downloads a livestream's chat messages page by page into an in-memory list, then replays them as
 * playback moves. Moving forward emits one NewEvent per message whose elapsed time falls in the
 * span just passed; moving back emits one ResetEvent with every message up to the new position.
 * proceedTo only finds messages already cached by loadCache.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LivestreamReplayMessagesRepositoryImpl(
    private val livestreamId: String,
    private val api: LivestreamReplayMessagesApi
) : LivestreamReplayMessagesRepository {

    // TODO check thread sync
    private val _messagesFlow = MutableSharedFlow<ReplayEvent<LivestreamChatMessage>>()

    /**
     * Paging cursor sent with each request; set back to 0.0 once the last page arrives.
     */
    private var since: Double = 0.0
    private var messagesCache: MutableList<LivestreamChatMessage> = mutableListOf()
    /**
     * Exclusive lower bound for the next forward step.
     */
    private var positionInSec: Double = 0.0

    override fun getMessagesFlow(): Flow<ReplayEvent<LivestreamChatMessage>> = _messagesFlow

    // Loads pages until the api no longer returns a `since` value
    override suspend fun loadCache(): LivestreamReplayMessagesLoadCacheResult {
        var now = api.getMessages(livestreamId, since)

        while (true) {
            when (now) {
                is LivestreamReplayMessagesApiResult.Success -> {
                    val newSince = now.messages.since
                    since = newSince ?: 0.0
                    messagesCache.addAll(now.messages.entries)
                    if (newSince == null) {
                        break
                    }
                }
                is LivestreamReplayMessagesApiResult.Failed -> return LivestreamReplayMessagesLoadCacheResult.Failed(now.throwable)
            }

            now = api.getMessages(livestreamId, since)
        }

        return LivestreamReplayMessagesLoadCacheResult.Success
    }

    override suspend fun proceedTo(newPositionInSec: Double) {
        // An equal position goes forward and emits nothing, since the span (p, p] is empty.
        if (newPositionInSec < this.positionInSec) {
            resetTo(newPositionInSec)
        } else {
            this.proceedMessages(newPositionInSec)
        }
    }

    private suspend fun proceedMessages(newPosition: Double) {
        // Example: at 10.0 moving to 15.0 emits messages at 12.0 and 15.0 but not 10.0, in cache
        // order rather than sorted.
        this.messagesCache.filter { message ->
            message.elapsedTime > this.positionInSec && message.elapsedTime <= newPosition
        }.also {
            this.positionInSec = newPosition
        }.forEach {
            _messagesFlow.emit(ReplayEvent.NewEvent(it))
        }
    }

    override suspend fun resetTo(newPositionInSec: Double) {
        this.positionInSec = newPositionInSec
        // Sorted by elapsed time, unlike forward emissions.
        val previousAllChatMessages = messagesCache.filter { it.elapsedTime <= newPositionInSec }
            .sortedBy { it.elapsedTime }
        _messagesFlow.emit(ReplayEvent.ResetEvent(previousAllChatMessages))
    }
}
