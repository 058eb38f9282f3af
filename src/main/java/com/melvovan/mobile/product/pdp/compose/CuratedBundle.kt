package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.product.ProductCardV5Data

// Bundle state
data class CuratedBundle(
    val showCuratedBundleDrawer: Boolean = false,
    val curatedBundlePrice: BundlePrice = BundlePrice(),
    val title: String? = null,
    val subTitle: String = "",
    val description: String = "",
    val bundledProducts: List<ProductCardV5Data> = emptyList(),
    val selection: Set<Int> = emptySet(),
    val hasDiscount: Boolean = false,
    val discountPercentage: String = "",
    val isLoading: Boolean = false,
    val discountBadge: String? = null,
)
