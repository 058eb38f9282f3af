/*
 * Carries a filter pill's text, sort priority and source FilterType.
 */
package com.melvovan.mobile.product.review.compose.model

data class FilterPill(
    val label: String,
    val priority: Int,
    val filterType: FilterType
)
