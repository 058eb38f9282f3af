/*
 * Pairs an optional heading with an optional list of product cards, both null by default.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class FreqPurchasedTogetherItems(
    val title: String? = null,
    val items: List<ProductCardV5Data>? = null
)
