/*
 * Immutable UI state for one recommendation section: its title, type and product cards.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class RecommendationSectionUiState(
    val title: String,
    val type: Int,
    val products: List<ProductCardV5Data>,
)
