/*
 * Bundles the similar-products state, an optional product detail and the detail load state, and
 * reports whether both loads have finished.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState

data class StockStatusRelatedLayout(
    val similarProductsState: SimilarProductsState = SimilarProductsState(),
    val product: ProductDetailBeanV3? = null,
    val detailLoadState: PdpDataLoadState = PdpDataLoadState.INIT
) {
    /**
     * Returns true only when similar products are not Loading and the detail state is past INIT
     * and Loading; with default values it returns false, because detailLoadState starts at INIT.
     */
    fun isDataReady(): Boolean {
        return similarProductsState.loadState != PdpDataLoadState.Loading &&
                detailLoadState != PdpDataLoadState.INIT &&
                detailLoadState != PdpDataLoadState.Loading
    }
}
