/*
 * Applies each streamer event to the repository's shared set, then emits a snapshot downstream.
 * Reset replaces the set, join adds, update swaps the streamer matched by uid, and leave removes.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.data

import com.zendevia.channelconn.streamer.LivestreamStreamerEvent
import com.zendevia.common.livestream.LivestreamStreamer
import kotlinx.coroutines.flow.FlowCollector

internal class StreamerSetCollector(
    private val downstream: FlowCollector<Set<LivestreamStreamer>>,
    private val repository: ActiveStreamersRepositoryImpl,
) : FlowCollector<LivestreamStreamerEvent> {
    override suspend fun emit(value: LivestreamStreamerEvent) {
        when (value) {
            is LivestreamStreamerEvent.ResetEvent -> {
                repository.activeStreamers.clear()
                repository.activeStreamers.addAll(value.activeStreamers)
            }

            is LivestreamStreamerEvent.StreamerEvent.Join -> {
                repository.activeStreamers.add(value.streamer)
            }

            is LivestreamStreamerEvent.StreamerEvent.Update -> {
                // The match is by uid, not equality, so a changed streamer still finds its old
                // entry; an unknown uid still leads to a snapshot being emitted.
                val firstOrNull =
                    repository.activeStreamers.firstOrNull { streamer -> streamer.uid == value.streamer.uid }
                // if exists, then remove and add the updated streamer, otherwise do nothing
                firstOrNull?.let {
                    // Removing and then adding moves the updated streamer to the end of the
                    // insertion order.
                    repository.activeStreamers.remove(it)
                    repository.activeStreamers.add(value.streamer)
                }
            }

            is LivestreamStreamerEvent.StreamerEvent.Leave -> {
                // Removal uses equality of the whole streamer, unlike the uid match used for
                // update.
                repository.activeStreamers.remove(value.streamer)
            }
        }

        // toSet copies the set, so downstream never sees later changes to the shared set.
        downstream.emit(repository.activeStreamers.toSet())
    }
}
