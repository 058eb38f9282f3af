/*
 * Gathers the content of a discounted bundle banner: brand, expert, price, hero image, titles and
 * product cards.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.android.compose.ui.product.ProductCardV5Data

/**
 * All properties default to null, so any reader must handle each of them being absent, the
 * products list included.
 */
data class BundleWithDiscountCollection(
    val brand: Brand? = null,
    val bundlePrice: BundleWithDiscountPrice? = null,
    val bundleType: Int? = null,
    val expert: Expert? = null,
    val heroImage: String? = null,
    val products: List<ProductCardV5Data>? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val bundleId: String? = null
)
