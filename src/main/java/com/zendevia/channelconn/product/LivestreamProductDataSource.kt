/*
 * Declares the streams a product source exposes: the product list, highlight events and disable
 * events.
 */
package com.zendevia.channelconn.product

import kotlinx.coroutines.flow.Flow

internal interface LivestreamProductDataSource {

    val productsFlow: Flow<List<LivestreamProduct>>

    val productHighlightEventFlow: Flow<LivestreamProductHighlightEvent>

    val productDisableEventFlow: Flow<LivestreamProductDisableEvent>
}
