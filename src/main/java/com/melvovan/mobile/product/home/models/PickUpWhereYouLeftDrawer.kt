package com.melvovan.mobile.product.home.models

import com.melvovan.android.compose.ui.product.ProductCardV5Data

/**
 * Drawer configuration containing the drawer title and product list.
 *
 * @param title Drawer title
 * @param products List of products to display in this drawer
 */
data class PickUpWhereYouLeftDrawer(
    val title: String? = null,
    val products: List<ProductCardV5Data>? = null
)
