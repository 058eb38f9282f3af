package com.melvovan.mobile.product.review.compose.model

/**
 * Filter and sort item.
 */
internal data class FilterAndSort(
    val displayName: String,
    val sortId: String? = null,
    val filterType: FilterType? = null,
    val onClick: (Boolean) -> Unit
)
