/*
 * Bundles best-selling categories, their products, and the current and focus category ids; all
 * fields are nullable.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

data class PHBestSellingModel(
    val currentCategoryId: Long? = null,
    val categories: List<BestSellingCategory>? = null,
    val products: BestSellingProduct? = null,
    val focusCategory: Long? = null
)
