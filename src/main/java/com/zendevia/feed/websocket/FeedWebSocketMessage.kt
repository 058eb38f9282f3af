/*
 * Models feed websocket messages as a sealed set of types, each keyed by livestream id, so a
 * `when` over them can be exhaustive.
 */
package com.zendevia.feed.websocket

import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload

internal sealed interface FeedWebSocketMessage {
    val livestreamId: String

    /**
     * Status and replay are both nullable, so one update may carry either, both or neither.
     */
    data class UpdateStatus(
        override val livestreamId: String,
        val status: LivestreamStatus?,
        val replay: LivestreamReplay?
    ) : FeedWebSocketMessage

    data class UpdatePayload(
        override val livestreamId: String,
        val payload: MultihostLivestreamProviderPayload
    ) : FeedWebSocketMessage
}
