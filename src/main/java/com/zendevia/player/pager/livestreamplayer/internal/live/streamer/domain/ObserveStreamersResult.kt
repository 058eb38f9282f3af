/*
 * Models the outcome of observing streamers: a flow of active streamer sets on success, or a
 * failure with an optional error message.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain

import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.Flow

sealed interface ObserveStreamersResult {
    data class Success(val activeStreamersFlow: Flow<Set<LivestreamStreamer>>) :
        ObserveStreamersResult
    data class Failed(val errorMessage: String?) : ObserveStreamersResult
}
