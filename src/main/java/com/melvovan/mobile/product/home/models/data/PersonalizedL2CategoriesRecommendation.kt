/*
 * Carries an optional list of L2Category entries and a title, both null by default.
 */
package com.melvovan.mobile.product.home.models.data

data class PersonalizedL2CategoriesRecommendation(
    val categories: List<L2Category>? = null,
    val title: String? = null
)
