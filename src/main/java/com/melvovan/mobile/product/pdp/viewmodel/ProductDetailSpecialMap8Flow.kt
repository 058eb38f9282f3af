/*
 * Turns an upstream UI state flow into a flow of product-detail load states; every collect call
 * subscribes upstream anew through ProductDetailSpecialMap8Collector.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailSpecialMap8Flow(
    private val upstream: Flow<PdpUiState>,
) : Flow<PdpDataLoadState> {
    override suspend fun collect(collector: FlowCollector<PdpDataLoadState>) {
        upstream.collect(ProductDetailSpecialMap8Collector(collector))
    }
}
