/*
 * Holds an optional title and two separate optional card lists: one of Item, one of
 * ProductCardV5Data.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class SponsoredCardItems(
    val items: List<Item>? = null,
    val title: String? = null,

    val itemsV2: List<ProductCardV5Data>? = null
)
