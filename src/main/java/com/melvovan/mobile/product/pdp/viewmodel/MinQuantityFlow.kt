package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [PdpUiState] to the product's minimum quantity, or null when there is no product.
 */
class MinQuantityFlow(
    private val source: Flow<PdpUiState>,
) : Flow<Int?> {
    /**
     * Emits one value per state, with no deduplication, so repeated states repeat the same
     * quantity.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(MinQuantityFlowCollector(collector))
    }
}
