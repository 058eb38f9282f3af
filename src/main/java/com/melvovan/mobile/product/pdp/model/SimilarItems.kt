/*
 * Wraps one optional list of product card data, defaulting to null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class SimilarItems(
    val itemsV2: List<ProductCardV5Data>? = null
)
