/*
 * Turns the replay action stream into highlight events for the product widget, keeping only
 * entities that are products. Each action passes through toHighlightProductEvent: a new action
 * maps on its own, while a reset rebuilds the list of products still highlighted by replaying
 * every earlier action in order. Actions that yield no event are dropped from the flow.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class HighlightProductEventsRepositoryReplayImpl(
    livestreamReplayActionsRepository: LivestreamReplayActionsRepository
) : HighlightProductEventsRepository {

    /**
     * Built once at construction, so getActionsFlow is called a single time, and any action that
     * maps to null emits nothing.
     */
    override val highlightProductEventsFlow: Flow<HighlightProductEvent> =
        livestreamReplayActionsRepository.getActionsFlow().mapNotNull {
            toHighlightProductEvent(it)
        }

    internal fun toHighlightProductEvent(
        replayEvent: ReplayEvent<out LivestreamReplayAction>
    ): HighlightProductEvent? = when (replayEvent) {
        is ReplayEvent.NewEvent -> mapToHighlightProductEvent(replayEvent.data)
        is ReplayEvent.ResetEvent -> HighlightProductEvent.Reset(getHighlightedProducts(replayEvent.previousData))
    }

    private fun mapToHighlightProductEvent(action: LivestreamReplayAction): HighlightProductEvent? =
        when (action) {
            is LivestreamReplayAction.HighlightEntity -> {
                // Highlighting a non-product entity is sent as a Reset with no products rather
                // than dropped, unlike the unhighlight branches, which return null.
                val product = action.entity.toProduct() ?: return HighlightProductEvent.Reset(emptyList())
                HighlightProductEvent.SingleProduct.Highlighted(product)
            }

            is LivestreamReplayAction.MultiHighlightEntity -> {
                val products = action.entities.mapNotNull { it.toProduct() }
                // For example, two entities where neither is a product give Reset(emptyList()); if
                // one of them is a product, Highlighted carries just that product.
                if (products.isEmpty()) {
                    HighlightProductEvent.Reset(emptyList())
                } else {
                    HighlightProductEvent.MultipleProduct.Highlighted(products)
                }
            }

            is LivestreamReplayAction.UnhighlightEntity -> {
                val product = action.entity.toProduct() ?: return null
                HighlightProductEvent.SingleProduct.UnHighlighted(product)
            }

            is LivestreamReplayAction.MultiUnhighlightEntity -> {
                val products = action.entities.mapNotNull { it.toProduct() }
                if (products.isEmpty()) {
                    null
                } else {
                    HighlightProductEvent.MultipleProduct.UnHighlighted(products)
                }
            }

            else -> null
        }

    /**
     * For example, [Highlight A, MultiHighlight B and C, Unhighlight C] gives unique products A, B
     * and C, and replay leaves only B highlighted: A is switched off by the later multi-highlight,
     * and C by its unhighlight.
     */
    private fun getHighlightedProducts(
        actions: List<LivestreamReplayAction>
    ): List<LivestreamProduct> {
        val highlightProductEvents = actions
            .mapNotNull { mapToHighlightProductEvent(it) }

        return getUniqueProducts(highlightProductEvents)
            .filter { product -> product.isHighlighted(highlightProductEvents) }
    }

    /**
     * A Reset contributes no products, and the set keeps insertion order, so the result lists
     * products in the order they were first mentioned.
     */
    private fun getUniqueProducts(events: List<HighlightProductEvent>): Set<LivestreamProduct> =
        events.fold(mutableSetOf<LivestreamProduct>()) { uniqueProducts, event ->
            when (event) {
                is HighlightProductEvent.SingleProduct.Highlighted -> { uniqueProducts.add(event.product) }
                is HighlightProductEvent.SingleProduct.UnHighlighted -> { uniqueProducts.add(event.product) }
                is HighlightProductEvent.MultipleProduct.Highlighted -> {
                    uniqueProducts.addAll(event.products)
                }
                is HighlightProductEvent.MultipleProduct.UnHighlighted -> {
                    uniqueProducts.addAll(event.products)
                }
                else -> { }
            }

            uniqueProducts
        }

    // Replays the events in order to find the product's final highlight state.
    private fun LivestreamProduct.isHighlighted(events: List<HighlightProductEvent>): Boolean {
        // Any highlight sets the state to whether this product is named in it, so a new highlight
        // switches off products it leaves out. An unhighlight changes the state only for the
        // products it names, and a Reset clears it.
        return events.fold(false) { isHighlighted, event ->
            when (event) {
                is HighlightProductEvent.SingleProduct.Highlighted -> { event.product == this }
                is HighlightProductEvent.SingleProduct.UnHighlighted -> { if (event.product == this) false else isHighlighted }
                is HighlightProductEvent.MultipleProduct.Highlighted -> { event.products.contains(this) }
                is HighlightProductEvent.MultipleProduct.UnHighlighted -> { if (event.products.contains(this)) false else isHighlighted }
                is HighlightProductEvent.Reset -> false
                else -> isHighlighted
            }
        }
    }

    /**
     * Only ProductEntity values map, keeping their id; any other entity gives null.
     */
    private fun LivestreamEntity.toProduct(): LivestreamProduct? {
        return (this as? LivestreamEntity.ProductEntity)?.let { LivestreamProduct(it.id) }
    }
}
