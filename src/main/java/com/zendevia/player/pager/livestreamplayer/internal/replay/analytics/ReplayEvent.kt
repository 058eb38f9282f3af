/*
 * Analytics events raised during replay, currently a click on a highlighted product.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.analytics

internal sealed interface ReplayEvent {
    class ClickedHighlightedProduct(
        val businessStoreId: String,
        val currencyCode: String
    ) : ReplayEvent
}
