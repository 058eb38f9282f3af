/*
 * Contract for starting progress tracking for a streamable and stopping it.
 */
package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.feed.Streamable

internal interface LivestreamProgressTracker {
    suspend fun startTracking(streamable: Streamable)
    fun stopTracking()
}
