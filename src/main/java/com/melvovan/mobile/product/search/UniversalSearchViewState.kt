/*
 * Search state: query, type, stage and optional pill data, defaulting to an empty products
 * landing.
 */
package com.melvovan.mobile.product.search

data class UniversalSearchViewState(
    val query: String = "",
    val type: UniversalSearchType = UniversalSearchType.Products,
    val stage: SearchStage = SearchStage.Landing,
    val pillData: String? = null,
)
