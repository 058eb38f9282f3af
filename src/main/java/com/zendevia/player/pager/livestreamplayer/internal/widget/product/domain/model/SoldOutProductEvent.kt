/*
 * Models sold-out updates for livestream products: either a Reset listing every disabled product,
 * or one product switched to disabled or enabled.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model

import com.zendevia.common.livestream.LivestreamProduct

internal sealed interface SoldOutProductEvent {
    data class Reset(
        val disabledProducts: List<LivestreamProduct>
    ) : SoldOutProductEvent

    /**
     * Both single-product cases expose the affected product through one shared property.
     */
    sealed interface SingleProduct : SoldOutProductEvent {
        val product: LivestreamProduct

        data class Disabled(
            override val product: LivestreamProduct
        ) : SingleProduct

        data class Enabled(
            override val product: LivestreamProduct
        ) : SingleProduct
    }
}
