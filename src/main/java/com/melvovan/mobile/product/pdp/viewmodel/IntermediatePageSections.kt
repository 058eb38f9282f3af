/*
 * Describes one carousel section with an optional name, description, integer type and product
 * cards; every field defaults to null.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class IntermediatePageSections(
    val carouselDisplayName: String? = null,
    val carouselDescription: String? = null,

    val carouselType: Int? = null,
    val products: List<ProductCardV5Data>? = null
)
