/*
 * A titled list of product card data, where both fields are nullable and default to null.
 */
package com.melvovan.mobile.product.plp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class SimilarItems (val title: String? = null, val items: List<ProductCardV5Data>? = null)
