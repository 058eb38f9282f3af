/*
 * One page of parsed replay actions plus the next-page since value, null when the response gives
 * none.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

internal data class LivestreamReplayActions(
    val entries: List<LivestreamReplayAction>,
    val since: Double?,
)
