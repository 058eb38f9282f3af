/*
 * Exposes the product field of an upstream UI state flow as its own flow; each collect starts a
 * fresh upstream collection and emits one value per state.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailSpecialMap7Flow(
    private val upstream: Flow<PdpUiState>,
) : Flow<ProductDetailBeanV3?> {
    override suspend fun collect(collector: FlowCollector<ProductDetailBeanV3?>) {
        upstream.collect(ProductDetailSpecialMap7Collector(collector))
    }
}
