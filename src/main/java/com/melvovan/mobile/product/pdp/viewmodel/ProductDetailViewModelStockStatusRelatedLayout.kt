/*
 * Builds a StockStatusRelatedLayout from the similar-products state, the possibly null product and
 * the load state, passing them to the constructor in that order; visible only inside this file.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState
import com.melvovan.mobile.product.pdp.model.StockStatusRelatedLayout

private fun stockStatusRelatedLayout(
    similarProductsState: SimilarProductsState,
    product: ProductDetailBeanV3?,
    loadState: PdpDataLoadState,
): StockStatusRelatedLayout = StockStatusRelatedLayout(similarProductsState, product, loadState)
