/*
 * Turns each livestream action into its matching tracking event, passing the play id and payload
 * through unchanged; the product click also forwards its store id and currency code.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.analytics

import com.zendevia.datatracking.TrackingEvent

internal object LivestreamEventsMapper {
    /**
     * The when covers the sealed type with no else branch, so adding a new event subtype breaks
     * compilation until it is mapped here.
     */
    internal fun LivestreamEvent.toTrackingEvent(
        playId: String,
        livestreamPayload: Map<String, Any>
    ): TrackingEvent.VisitorEvent.Livestream = when (this) {
        LivestreamEvent.SendHeart -> TrackingEvent.VisitorEvent.Livestream.SendHeart(
            playId = playId,
            livestreamPayload = livestreamPayload
        )

        LivestreamEvent.SendChat -> TrackingEvent.VisitorEvent.Livestream.SendChat(
            playId = playId,
            livestreamPayload = livestreamPayload
        )

        LivestreamEvent.StartActiveWatch -> TrackingEvent.VisitorEvent.Livestream.StartActiveWatch(
            playId = playId,
            livestreamPayload = livestreamPayload
        )

        LivestreamEvent.CountDownImpression -> {
            TrackingEvent.VisitorEvent.Livestream.CountDownImpression(
                playId = playId,
                livestreamPayload = livestreamPayload
            )
        }
        LivestreamEvent.CountDownAddToCalendarClicked -> {
            // The target type name drops the Clicked suffix that the source event uses.
            TrackingEvent.VisitorEvent.Livestream.CountDownAddToCalendar(
                playId = playId,
                livestreamPayload = livestreamPayload
            )
        }
        is LivestreamEvent.ClickedHighlightedProduct -> {
            // This branch needs is, not a plain match, because the subtype is a class with its own
            // fields, which the smart cast exposes here.
            TrackingEvent.VisitorEvent.Livestream.ClickedHighlightedProduct(
                playId = playId,
                livestreamPayload = livestreamPayload,
                businessStoreId = businessStoreId,
                currencyCode = currencyCode
            )
        }
    }
}
