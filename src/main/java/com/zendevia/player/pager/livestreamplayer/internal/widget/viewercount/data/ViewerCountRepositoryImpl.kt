/*
 * Adapts the channel data source to the viewer count repository: the enabled flag passes through
 * unchanged, and the count flow carries each event's viewerCount.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.data

import com.zendevia.channelconn.viewercount.LivestreamViewerCountDataSource
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class ViewerCountRepositoryImpl(
    livestreamViewerCountDataSource: LivestreamViewerCountDataSource,
) : ViewerCountRepository {

    override val viewerCountEnabledFlow: Flow<Boolean> = livestreamViewerCountDataSource.viewerCountEnabledFlow

    /**
     * Null events are dropped, so collectors see nothing until the first real event arrives.
     */
    override val viewerCountFlow: Flow<Int> = livestreamViewerCountDataSource.viewerCountEventFlow
        .filterNotNull()
        .map { event ->
            event.viewerCount
        }
}
