/*
 * Groups the row's four callbacks; data-class equality lets remember calls keyed on an instance
 * reuse wrappers across recompositions.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

data class ProductRowActions(
    val onProductClick: (ProductCardV2UiState, Int) -> Unit,
    val onAddToCartClick: (ProductCardV2UiState, Int) -> Unit,
    val onMoreClick: (String) -> Unit,
    val onFlagInfoClick: (String, String) -> Unit
)
