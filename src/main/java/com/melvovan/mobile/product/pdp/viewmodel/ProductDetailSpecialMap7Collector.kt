/*
 * Adapts a collector of nullable product beans so it can receive UI states, forwarding each
 * state's product field unchanged, including null.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailSpecialMap7Collector(
    private val collector: FlowCollector<ProductDetailBeanV3?>,
) : FlowCollector<PdpUiState> {
    override suspend fun emit(value: PdpUiState) {
        collector.emit(value.product)
    }
}
