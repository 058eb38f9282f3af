/*
 * Exposes whether the livestream is paused as a boolean flow derived from the status data source's
 * events.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.data

import com.zendevia.channelconn.status.LivestreamStatusDataSource
import com.zendevia.channelconn.status.LivestreamStatusEvent
import com.zendevia.player.pager.livestreamplayer.internal.live.widget.paused.domain.PausedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PausedRepositoryImpl(
    livestreamStatusDataSource: LivestreamStatusDataSource,
) : PausedRepository {
    private val isPausedStatusEventFlow = livestreamStatusDataSource.statusEventFlow
        .map { event -> event is LivestreamStatusEvent.Paused }

    override fun isPausedStatusEventFlow(): Flow<Boolean> = isPausedStatusEventFlow
}
