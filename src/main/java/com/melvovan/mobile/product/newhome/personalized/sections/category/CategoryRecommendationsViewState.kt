/*
 * Immutable state for the category section: a skeleton flag and the categories to show.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

data class CategoryRecommendationsViewState(
  val isVisible: Boolean = true,
  val showSkeleton: Boolean = false,
  val recommendationsData: RecommendationCategoryData? = null
)
