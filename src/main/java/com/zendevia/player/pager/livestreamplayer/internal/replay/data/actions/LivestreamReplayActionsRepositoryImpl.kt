/*
 * Keeps an in-memory copy of a livestream's replay actions and turns playback position changes
 * into events on a shared flow. loadCache has to run first: it pages through the API, appending
 * each page's entries, until a page carries no since marker. After that, proceedTo either emits
 * the actions passed since the last position one by one, or on a backward seek hands off to
 * resetTo for a single reset event. positionInSec is the state both paths read and move.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LivestreamReplayActionsRepositoryImpl(
    private val livestreamId: String,
    private val api: LivestreamReplayActionsApi
) : LivestreamReplayActionsRepository {
    /**
     * No replay or buffer is configured, so emit suspends until current collectors take each
     * event, and events sent while nothing collects are lost.
     */
    private val _actionsFlow =
        MutableSharedFlow<ReplayEvent<LivestreamReplayAction>>()
    override fun getActionsFlow(): Flow<ReplayEvent<LivestreamReplayAction>> = _actionsFlow
    private val actionsCache = mutableListOf<LivestreamReplayAction>()
    private var positionInSec: Double = 0.0
    /**
     * Paging cursor for loadCache; it goes back to 0.0 once the last page arrives.
     */
    private var since: Double = 0.0

    // Keeps requesting pages until the response carries no further "since" marker.
    override suspend fun loadCache(): LivestreamReplayActionsLoadCacheResult {
        while (true) {
            when (val apiResult = api.getActions(livestreamId, since)) {
                is LivestreamReplayActionsApiResult.Failed -> {
                    return LivestreamReplayActionsLoadCacheResult.Failed(apiResult.throwable)
                }

                is LivestreamReplayActionsApiResult.Success -> {
                    since = apiResult.actions.since ?: 0.0
                    actionsCache.addAll(apiResult.actions.entries)
                    if (apiResult.actions.since == null) {
                        break
                    }
                }
            }
        }
        return LivestreamReplayActionsLoadCacheResult.Success
    }

    override suspend fun proceedTo(newPositionInSec: Double) {
        // An equal position takes the forward path and emits nothing, because the window below is
        // then empty.
        if (newPositionInSec < positionInSec) {
            resetTo(newPositionInSec)
        } else {
            proceedActions(newPositionInSec)
        }
    }

    private suspend fun proceedActions(newPositionInSec: Double) {
        // Half-open window: moving from 10.0 to 15.0 sends actions at 12.0 and 15.0 but not one at
        // 10.0, which the earlier step already sent; they go out in cache order.
        val actionsToEmit =
            actionsCache.filter { it.elapsedTime > positionInSec && it.elapsedTime <= newPositionInSec }
        positionInSec = newPositionInSec
        actionsToEmit.forEach { livestreamReplayAction ->
            _actionsFlow.emit(ReplayEvent.NewEvent(livestreamReplayAction))
        }
    }

    override suspend fun resetTo(newPositionInSec: Double) {
        positionInSec = newPositionInSec
        // Going from 30.0 back to 5.0 sends every cached action at or before 5.0, oldest first,
        // inside one reset event.
        val actionsToEmit =
            actionsCache
                .filter { it.elapsedTime <= newPositionInSec }
                .sortedBy { it.elapsedTime }
        _actionsFlow.emit(ReplayEvent.ResetEvent(previousData = actionsToEmit))
    }
}
