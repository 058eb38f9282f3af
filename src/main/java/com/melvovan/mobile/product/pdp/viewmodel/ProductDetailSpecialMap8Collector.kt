/*
 * Adapts a collector of load states so it can receive UI states, forwarding only each state's
 * productDetailLoadState and dropping the rest of the state.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductDetailSpecialMap8Collector(
    private val collector: FlowCollector<PdpDataLoadState>,
) : FlowCollector<PdpUiState> {
    override suspend fun emit(value: PdpUiState) {
        collector.emit(value.productDetailLoadState)
    }
}
