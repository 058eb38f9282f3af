/*
 * Cold flow: on each collect it wraps the downstream collector in a StreamerSetCollector and
 * collects the event source through it, so every event yields a set snapshot.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.data

import com.zendevia.channelconn.streamer.LivestreamStreamerEvent
import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StreamerSetFlow(
    private val source: Flow<LivestreamStreamerEvent>,
    private val repository: ActiveStreamersRepositoryImpl,
): Flow<Set<LivestreamStreamer>> {
    override suspend fun collect(collector: FlowCollector<Set<LivestreamStreamer>>) {
        source.collect(StreamerSetCollector(collector, repository))
    }
}
