package com.melvovan.mobile.product.pdp.compose

/**
 * Collects [PdpUiState] from the product detail view model.
 *
 * @property fragment The hosting fragment that decides how to render UI elements.
 */
internal class UiStateObserver(
    private val fragment: ProductDetailFragmentIcl
) {

    /**
     * Suspends for as long as the ui state flow keeps emitting, so callers run it inside a
     * coroutine tied to the fragment's lifecycle.
     */
    suspend fun observe() {
        fragment.productDetailViewModelLazy.uiState.collect(
            UiStateCollector(fragment)
        )
    }

}
