/*
 * Holds the refresh count and saved scroll positions keyed by layout id.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

data class ProductListViewState(
    val refreshCount: Int = 0,
    val scrollStates: Map<String, ScrollPosition> = emptyMap()
)
