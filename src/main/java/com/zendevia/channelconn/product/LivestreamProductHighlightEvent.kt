/*
 * Describes product highlight changes: one product or a list of products is highlighted or
 * unhighlighted, or a reset carries a list of highlighted products.
 */
package com.zendevia.channelconn.product

import com.zendevia.channelconn.LivestreamEntity

/**
 * Because it is sealed, a when over it is exhaustive with branches for SingleEvent, MultiEvent and
 * ResetEvent.
 */
internal sealed interface LivestreamProductHighlightEvent {
    interface SingleEvent : LivestreamProductHighlightEvent {
        val productEntity: LivestreamEntity.ProductEntity

        data class Highlighted(override val productEntity: LivestreamEntity.ProductEntity) :
            SingleEvent

        data class UnHighlighted(override val productEntity: LivestreamEntity.ProductEntity) :
            SingleEvent
    }

    interface MultiEvent : LivestreamProductHighlightEvent {
        val productEntities: List<LivestreamEntity.ProductEntity>

        data class Highlighted(override val productEntities: List<LivestreamEntity.ProductEntity>) :
            MultiEvent

        data class UnHighlighted(override val productEntities: List<LivestreamEntity.ProductEntity>) :
            MultiEvent
    }

    /**
     * Has no Highlighted or UnHighlighted variant, only the list in highlightedProductEntities.
     */
    data class ResetEvent(val highlightedProductEntities: List<LivestreamEntity.ProductEntity>) :
        LivestreamProductHighlightEvent
}
