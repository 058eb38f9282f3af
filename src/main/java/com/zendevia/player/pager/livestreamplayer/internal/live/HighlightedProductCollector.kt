/*
 * Applies each highlight event to the view model's highlightedProducts collection, so that
 * collection tracks which products are highlighted now. Single and multiple Highlighted events
 * add, the matching UnHighlighted events remove, and Reset replaces the whole contents with the
 * event's snapshot.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.HighlightProductEvent
import kotlinx.coroutines.flow.FlowCollector

internal class HighlightedProductCollector(private val viewModel: LiveViewModel): FlowCollector<HighlightProductEvent> {

    override suspend fun emit(value: HighlightProductEvent) {
        viewModel.logger.d("Observing highlight product event highlightedProductEvent: $value")
        when (value) {
            is HighlightProductEvent.SingleProduct.Highlighted ->
                viewModel.highlightedProducts.add(value.product)
            is HighlightProductEvent.MultipleProduct.Highlighted ->
                viewModel.highlightedProducts.addAll(value.products)
            is HighlightProductEvent.Reset -> {
                // Clearing first makes Reset a replacement: without it, products highlighted
                // before the reset would stay alongside the snapshot.
                viewModel.highlightedProducts.clear()
                viewModel.highlightedProducts.addAll(value.highlightProducts)
            }
            is HighlightProductEvent.SingleProduct.UnHighlighted ->
                viewModel.highlightedProducts.remove(value.product)
            is HighlightProductEvent.MultipleProduct.UnHighlighted ->
                viewModel.highlightedProducts.removeAll(value.products)
        }
    }
}
