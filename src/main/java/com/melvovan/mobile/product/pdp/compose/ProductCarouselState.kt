/*
 * Tracks, per product id, whether an add-to-cart request is in progress.
 */
package com.melvovan.mobile.product.pdp.compose

data class ProductCarouselState(
    val addingToCart: Map<String, Boolean> = emptyMap() // productId -> isAdding
)
