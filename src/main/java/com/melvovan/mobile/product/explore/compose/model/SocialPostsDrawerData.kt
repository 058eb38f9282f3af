package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.content.plp.model.Product

/**
 * Drawer content for a social post: title, image, optional text, and a
 * carousel of related products.
 */
data class SocialPostsDrawerData(
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val productCarousel: ProductCarousel? = null,
) {
    /**
     * Labelled list of PLP [Product] items tied to the social post.
     */
    data class ProductCarousel(
        val label: String? = null,
        val items: List<Product>? = null,
    )
}
