/*
 * Converts product disable events from the live data source into sold-out events. Each incoming
 * event is mapped by toDisableProductEvent. A single Disabled or Enabled event whose entity is not
 * a product maps to null and is dropped. A reset is emitted every time, carrying only the product
 * entities from its disabled list.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.product.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.product.LivestreamProductDataSource
import com.zendevia.channelconn.product.LivestreamProductDisableEvent
import com.zendevia.common.livestream.LivestreamProduct
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.SoldOutProductEventsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.model.SoldOutProductEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class SoldOutProductEventsRepositoryLiveImpl(
    livestreamProductDataSource: LivestreamProductDataSource
) : SoldOutProductEventsRepository {

    /**
     * The data source flow is read once, when the repository is built.
     */
    override val soldOutProductEventFlow: Flow<SoldOutProductEvent> =
        livestreamProductDataSource.productDisableEventFlow.mapNotNull { toDisableProductEvent(it) }

    internal fun toDisableProductEvent(event: LivestreamProductDisableEvent): SoldOutProductEvent? =
        when (event) {
            is LivestreamProductDisableEvent.SingleEvent.Disabled -> toProductSingleDisableEvent(event)
            is LivestreamProductDisableEvent.SingleEvent.Enabled -> toProductSingleEnableEvent(event)
            is LivestreamProductDisableEvent.ResetEvent -> toProductResetEvent(event)
        }

    private fun LivestreamEntity.toProduct(): LivestreamProduct? {
        return (this as? LivestreamEntity.ProductEntity)?.let { LivestreamProduct(it.id) }
    }

    /**
     * Non-product entities are filtered out, so a reset made only of such entities still emits
     * Reset with an empty list.
     */
    private fun toProductResetEvent(event: LivestreamProductDisableEvent.ResetEvent) =
        SoldOutProductEvent.Reset(event.disabledProductEntities.mapNotNull { it.toProduct() })

    /**
     * The safe call returns null for a non-product entity, and mapNotNull then removes that event
     * from the flow.
     */
    private fun toProductSingleDisableEvent(event: LivestreamProductDisableEvent.SingleEvent.Disabled) =
        event
            .productEntity
            .toProduct()
            ?.let { SoldOutProductEvent.SingleProduct.Disabled(it) }

    private fun toProductSingleEnableEvent(event: LivestreamProductDisableEvent.SingleEvent.Enabled) =
        event
            .productEntity
            .toProduct()
            ?.let { SoldOutProductEvent.SingleProduct.Enabled(it) }
}
