package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

/**
 * A curated bundle as PAL serves it (api/v1/products/curated-bundle-items, and inside the PDP
 * comprehensive data): its title and description, the bundled product cards, and the prices for
 * the products currently selected. Every field may be missing.
 */
data class CuratedBundleItem(
    val title: String? = null,
    val description: String? = null,
    val items: List<ProductCardV5Data?>? = null,
    val totalPrice: String? = null,
    val discountPrice: String? = null,
    val totalSavings: String? = null,
    val discountPercentage: String? = null,
)
