/*
 * Declares a source that emits the current set of active livestream streamers as a flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain

import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.Flow

internal interface ActiveStreamersRepository {
    fun getActiveStreamersFlow(): Flow<Set<LivestreamStreamer>>
}
