/*
 * Ignores each emitted PdpUiState and only asks the scroll orchestrator, if one is set, to update
 * the standalone back-to-top state.
 */
package com.melvovan.mobile.product.pdp.compose

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val fragment: ProductDetailFragmentIcl,
) : FlowCollector<PdpUiState?> {
    override suspend fun emit(
        value: PdpUiState?,
    ) {
        fragment.scrollOrchestrator?.updateStandaloneBackToTop()
    }
}
