/*
 * Passes each PdpUiState from MinQuantityFlow downstream as its product's minQuantity.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.PdpUiState

import kotlinx.coroutines.flow.FlowCollector

class MinQuantityFlowCollector(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<PdpUiState> {
    override suspend fun emit(value: PdpUiState) {
        // A state with no product emits null instead of being skipped.
        collector.emit(value.product?.minQuantity)
    }
}
