package com.zendevia.channelconn.status

import kotlinx.coroutines.flow.Flow

internal interface LivestreamStatusDataSource {
    /**
     * Status changes of the livestream channel; null before the first status arrives, so
     * consumers filter it out or treat it as "not paused".
     */
    val statusEventFlow: Flow<LivestreamStatusEvent?>
}
