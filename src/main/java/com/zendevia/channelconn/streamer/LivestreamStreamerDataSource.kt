package com.zendevia.channelconn.streamer

import kotlinx.coroutines.flow.Flow

internal interface LivestreamStreamerDataSource {
    /**
     * Streamer joins, updates, leaves and resets of the livestream channel; null before the first
     * event arrives.
     */
    val streamerEventFlow: Flow<LivestreamStreamerEvent?>
}
