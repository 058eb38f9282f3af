/*
 * Outcome of a replay-actions fetch: either the parsed page, or the HTTP layer's error, which may
 * be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

internal sealed interface LivestreamReplayActionsApiResult {

    class Success(val actions: LivestreamReplayActions) : LivestreamReplayActionsApiResult

    class Failed(val throwable: Throwable?) : LivestreamReplayActionsApiResult
}
