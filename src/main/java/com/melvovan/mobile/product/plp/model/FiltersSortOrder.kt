package com.melvovan.mobile.product.plp.model

/**
 * The filter order served by PAL (api/v1/products/filters): the quick filter pills shown above the
 * product list and the popular filters listed first in the filter drawer, each in display order.
 */
data class FiltersSortOrder(
    val quickFilters: List<FilterOrderItem>? = null,
    val popularFilters: List<FilterOrderItem>? = null,
)

/**
 * One filter entry: key names the filter type (a PLPFilterType key), value the option id within
 * it, displayName the label to show; a null label lets the caller use its default text.
 */
data class FilterOrderItem(
    val displayName: String? = null,
    val key: String? = null,
    val value: String? = null,
)
