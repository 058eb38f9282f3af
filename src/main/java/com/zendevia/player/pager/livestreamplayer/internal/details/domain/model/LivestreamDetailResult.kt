/*
 * Details lookup outcome: the loaded details, or a failure with a possibly null cause.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

internal sealed interface LivestreamDetailResult {
    class Success(val livestreamDetail: LivestreamDetail) : LivestreamDetailResult
    class Failed(val throwable: Throwable?) : LivestreamDetailResult
}
