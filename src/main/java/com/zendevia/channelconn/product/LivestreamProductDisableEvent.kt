/*
 * Models changes to disabled products: a reset carrying a whole list, or one product becoming
 * disabled or enabled.
 */
package com.zendevia.channelconn.product

import com.zendevia.channelconn.LivestreamEntity

internal sealed interface LivestreamProductDisableEvent {

    data class ResetEvent(val disabledProductEntities: List<LivestreamEntity.ProductEntity>) : LivestreamProductDisableEvent

    sealed interface SingleEvent: LivestreamProductDisableEvent {

        /**
         * Shared by both single events, so the product can be read without matching the subtype.
         */
        val productEntity: LivestreamEntity.ProductEntity

        data class Disabled(override val productEntity: LivestreamEntity.ProductEntity) : SingleEvent

        data class Enabled(override val productEntity: LivestreamEntity.ProductEntity) : SingleEvent
    }

}
