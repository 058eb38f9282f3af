package com.melvovan.mobile.product.home

import com.melvovan.mobile.product.home.models.SectionType

/**
 * Represents a search query with associated section type
 * @param type The section type this query is targeting
 * @param query The search term to filter with
 */
data class Query(
    val type: SectionType?,
    val query: String?
)
