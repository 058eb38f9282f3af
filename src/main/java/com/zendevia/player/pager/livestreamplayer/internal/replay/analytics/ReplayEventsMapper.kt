/*
 * Turns replay analytics events into tracking events, adding the play id and livestream payload
 * that each event carries.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.analytics

import com.zendevia.datatracking.TrackingEvent

internal object ReplayEventsMapper {
    /**
     * The when over the sealed interface must be exhaustive, so a new ReplayEvent case will not
     * compile until it is mapped here.
     */
    internal fun ReplayEvent.toTrackingEvent(
        playId: String,
        livestreamPayload: Map<String, Any?>,
    ): TrackingEvent.VisitorEvent.Livestream {
        return when (this) {
            is ReplayEvent.ClickedHighlightedProduct -> {
                TrackingEvent.VisitorEvent.Livestream.ClickedHighlightedProduct(
                    playId,
                    livestreamPayload,
                    businessStoreId,
                    currencyCode
                )
            }
        }
    }
}
