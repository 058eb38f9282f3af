/*
 * Holds one category item's display label and whether it is the selected one.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

data class CombineRecommendationCategoryState(
        val label: String,
        val selected: Boolean
)
