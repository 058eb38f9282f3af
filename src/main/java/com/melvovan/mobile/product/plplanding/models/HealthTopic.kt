package com.melvovan.mobile.product.plplanding.models

/**
 * The health topic block of an L1 category: the selected topic, its subcategories (one of them
 * selected) and the products of the selected subcategory.
 */
data class HealthTopic(
    val selectedHealthTopic: CategoryModel? = null,
    val subCategories: List<CategoryModel>? = null,
    val productCarousel: ProductCarousel = ProductCarousel(),
    val list: List<CategoryModel>? = null
)
