/*
 * Groups the category list with product lists keyed by Long; both fields are nullable and default
 * to null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

data class ExploreMoreModel(
    val categories: List<ExploreMoreCategory>? = null,
    val products: Map<Long, ExploreMoreProductList>? = null
)
