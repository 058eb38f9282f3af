package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * A "refine your search" pill: the text shown (keyword) and the search it runs (refinedQuery).
 */
data class RefinedSearchItem(
    val keyword: String? = null,
    val refinedQuery: String? = null
)

/**
 * The pills that can be shown: those with both a label and a query. A null list gives an empty
 * list.
 */
fun List<RefinedSearchItem>?.validRefinedSearchItems(): List<RefinedSearchItem> =
    this?.filter { !it.keyword.isNullOrBlank() && !it.refinedQuery.isNullOrBlank() }.orEmpty()
