package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

/**
 * Kind of a pill in the combined recommendation section: the recommendation list ("All", shown as
 * a grid) or a product category.
 */
enum class CombineRecommendationType {
    RECOMMENDATION,
    CATEGORY,
}
