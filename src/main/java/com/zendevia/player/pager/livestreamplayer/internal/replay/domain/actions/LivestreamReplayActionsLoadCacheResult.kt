/*
 * Outcome of loading the replay actions cache: a singleton Success, or Failed carrying a nullable
 * cause.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions

internal sealed interface LivestreamReplayActionsLoadCacheResult {

    object Success : LivestreamReplayActionsLoadCacheResult

    data class Failed(val throwable: Throwable?) : LivestreamReplayActionsLoadCacheResult
}
