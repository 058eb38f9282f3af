/*
 * Pairs a current item with its replacement product cards, and the defaults give an empty
 * replacement list.
 */
package com.melvovan.mobile.product.home.views.expansion

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.product.plp.compose.CurrentItem

data class SimilarItems(
    val currentItem: CurrentItem = CurrentItem(),
    val replacements: List<ProductCardV5Data> = emptyList()
)
