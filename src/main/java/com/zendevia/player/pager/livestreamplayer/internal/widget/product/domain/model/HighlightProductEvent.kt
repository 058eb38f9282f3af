/*
 * Models highlight changes as a closed hierarchy. Single-product and multi-product variants each
 * come as Highlighted or UnHighlighted and expose product or products through their parent
 * interface. Reset carries a full list of highlight products, and the sealed types let a when over
 * an event be exhaustive.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model

import com.zendevia.common.livestream.LivestreamProduct

internal sealed interface HighlightProductEvent {

    sealed interface SingleProduct: HighlightProductEvent {
        val product: LivestreamProduct

        data class Highlighted(override val product: LivestreamProduct) : SingleProduct
        data class UnHighlighted(override val product: LivestreamProduct) : SingleProduct
    }

    sealed interface MultipleProduct: HighlightProductEvent {
        val products: List<LivestreamProduct>

        data class Highlighted(override val products: List<LivestreamProduct>) : MultipleProduct
        data class UnHighlighted(override val products: List<LivestreamProduct>) : MultipleProduct
    }

    data class Reset(val highlightProducts: List<LivestreamProduct>) : HighlightProductEvent
}
