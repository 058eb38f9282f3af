/*
 * Closed set of livestream visitor actions: five data-free singletons, plus one product-click
 * class that carries a store id and a currency code.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.analytics

sealed interface LivestreamEvent {
    object SendChat : LivestreamEvent
    object SendHeart : LivestreamEvent
    object StartActiveWatch : LivestreamEvent
    object CountDownImpression: LivestreamEvent
    object CountDownAddToCalendarClicked: LivestreamEvent
    class ClickedHighlightedProduct(
        val businessStoreId: String,
        val currencyCode: String
    ) : LivestreamEvent
}
