/*
 * Bundles sort, rating and language option lists with three boolean toggles, defaulting to empty
 * lists and false.
 */
package com.melvovan.mobile.product.review.compose.ui

data class FilterOptions(
    val sorts: List<SortOption> = listOf(),
    val ratings: List<RatingOption> = listOf(),
    val languages: List<LangOption> = listOf(),
    val showImage: Boolean = false,
    val showUsa: Boolean = false,
    val showTranslated: Boolean = false
) {
}
