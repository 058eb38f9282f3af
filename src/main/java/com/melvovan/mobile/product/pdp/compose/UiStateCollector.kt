package com.melvovan.mobile.product.pdp.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each [PdpUiState] of the product page to the fragment: the sticky tab bar follows the
 * state's product (see [ProductDetailFragmentIcl.updateStickyTabs]).
 */
internal class UiStateCollector(
    private val fragment: ProductDetailFragmentIcl
) : FlowCollector<PdpUiState> {

    override suspend fun emit(value: PdpUiState) {
        fragment.updateStickyTabs(value.product)
    }
}
