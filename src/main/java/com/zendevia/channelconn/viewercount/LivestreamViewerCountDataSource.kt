package com.zendevia.channelconn.viewercount

import kotlinx.coroutines.flow.Flow

internal interface LivestreamViewerCountDataSource {
    /**
     * Whether the viewer count is shown for this livestream.
     */
    val viewerCountEnabledFlow: Flow<Boolean>

    /**
     * Viewer count updates and resets; null before the first count arrives.
     */
    val viewerCountEventFlow: Flow<LivestreamViewerCountEvent?>
}
