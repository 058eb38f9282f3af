/*
 * Projects each PdpUiState from source to its palPriceLoadState, giving one value for each
 * upstream state.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PalPriceLoadStateFlow(
    private val source: Flow<PdpUiState>,
) : Flow<PdpDataLoadState> {
    override suspend fun collect(collector: FlowCollector<PdpDataLoadState>) {
        // Each collection starts a fresh collection of source, and no state is shared between
        // collectors.
        source.collect(PalPriceLoadStateFlowCollector(collector))
    }
}
