package com.melvovan.mobile.product.pdp.compose

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Observes [LastOrder] information from [PdpUiState].
 * - Shows the share tooltip by calling [ProductDetailFragmentIcl.showShareTooltip]
 * if the product has been purchased.
 *
 * @property fragment The hosting fragment that shows the share tooltip when the product is purchased.
 */
internal class LastOrderObserver(
    private val fragment: ProductDetailFragmentIcl
) {

    /**
     * Only changes to lastOrder reach the check, so unrelated ui state updates do not show the
     * share tooltip again.
     */
    suspend fun observe() {
        fragment.productDetailViewModelLazy
            .uiState
            .map { it.lastOrder }
            .distinctUntilChanged()
            .collect {
                // A null lastOrder passes a null order history to the purchase check.
                if (fragment.isPurchased(it?.orderHistory)) {
                    fragment.showShareTooltip()
                }
            }
    }

}
