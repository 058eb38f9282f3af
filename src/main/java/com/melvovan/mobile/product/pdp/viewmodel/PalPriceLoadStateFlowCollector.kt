/*
 * Receives PdpUiState values from PalPriceLoadStateFlow and passes only their palPriceLoadState to
 * the downstream collector.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState

import kotlinx.coroutines.flow.FlowCollector

class PalPriceLoadStateFlowCollector(
    private val collector: FlowCollector<PdpDataLoadState>,
) : FlowCollector<PdpUiState> {
    override suspend fun emit(value: PdpUiState) {
        // Repeated equal states are passed on unchanged, since no deduplication happens here.
        collector.emit(value.palPriceLoadState)
    }
}
