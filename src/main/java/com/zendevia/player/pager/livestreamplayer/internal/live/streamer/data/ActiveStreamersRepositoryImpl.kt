/*
 * Holds the current active streamers and exposes them as a flow that rebuilds the set from the
 * data source's non-null streamer events.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.data

import com.zendevia.channelconn.streamer.LivestreamStreamerDataSource
import com.zendevia.common.livestream.LivestreamStreamer
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class ActiveStreamersRepositoryImpl(
    livestreamStreamerDataSource: LivestreamStreamerDataSource
) : ActiveStreamersRepository {

    /**
     * This insertion-ordered set is shared with the collector, which mutates it directly; every
     * collection of the flow writes into this same instance.
     */
    internal val activeStreamers = linkedSetOf<LivestreamStreamer>()

    private val activeStreamersFlow: Flow<Set<LivestreamStreamer>> =
        StreamerSetFlow(
            livestreamStreamerDataSource.streamerEventFlow
                .filterNotNull(),
            this
        )

    override fun getActiveStreamersFlow(): Flow<Set<LivestreamStreamer>> = activeStreamersFlow
}
