/*
 * Pairs a product card's data with an isAdding flag; defaults allow construction without
 * arguments.
 */
package com.melvovan.mobile.product.home.views.expansion

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class DrawerProduct(
    val isAdding: Boolean = false,
    val product: ProductCardV5Data = ProductCardV5Data()
)
