/*
 * Carries an optional heading and product-card list, each defaulting to null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class InspiredByYourBrowsingItems(
    val title: String? = null,
    val items: List<ProductCardV5Data>? = null
)
