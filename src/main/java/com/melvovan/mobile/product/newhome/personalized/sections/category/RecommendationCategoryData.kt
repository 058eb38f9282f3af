/*
 * Wraps the category list handed to the section's Compose view.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.category

import com.melvovan.mobile.content.plp.model.Category

data class RecommendationCategoryData(
  val categories: List<Category>?
)
