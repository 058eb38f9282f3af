/*
 * Similar-products list with its load status; data stays null until set, and status starts at
 * INIT.
 */
package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel

data class SimilarProductsState(
    val data: List<SimilarProductJsonModel>? = null,
    val loadState: PdpDataLoadState = PdpDataLoadState.INIT,
)
