/*
 * Models changes to the set of live streamers, either one streamer at a time through join, update
 * and leave, or all at once.
 */
package com.zendevia.channelconn.streamer

import com.zendevia.common.livestream.LivestreamStreamer

sealed interface LivestreamStreamerEvent {
    sealed interface StreamerEvent : LivestreamStreamerEvent {
        val streamer: LivestreamStreamer

        data class Join(override val streamer: LivestreamStreamer) : StreamerEvent

        data class Update(override val streamer: LivestreamStreamer) : StreamerEvent

        data class Leave(override val streamer: LivestreamStreamer) : StreamerEvent
    }

    /**
     * Replaces per-streamer changes with the complete set of currently active streamers.
     */
    data class ResetEvent(val activeStreamers: Set<LivestreamStreamer>) : LivestreamStreamerEvent
}
