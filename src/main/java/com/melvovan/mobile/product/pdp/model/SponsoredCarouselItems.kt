/*
 * Holds sponsored carousel entries as two optional lists, each null by default.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class SponsoredCarouselItems(
    val items: List<Item>? = null,
    val itemsV2: List<ProductCardV5Data>? = null
)
