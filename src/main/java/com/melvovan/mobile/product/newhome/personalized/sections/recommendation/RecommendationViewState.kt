/*
 * Holds the view state of the recommendation section: visibility, skeleton flag and products.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import com.melvovan.mobile.product.plplanding.models.Product

data class RecommendationViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val recommendationsList: List<Product>? = null
)
