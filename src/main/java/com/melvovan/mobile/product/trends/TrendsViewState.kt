/*
 * Holds one immutable snapshot of screen state: loading flags, an optional message, nullable
 * Element lists, Int index fields and a product list; as a data class it is updated via copy() and
 * compared by value.
 */
package com.melvovan.mobile.product.trends

import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.trends.model.Element

/**
 * Every field has a default, so TrendsViewState() starts with an empty productList, though its
 * nullable type still lets callers store null.
 */
data class TrendsViewState constructor(
    val isHeaderLoading: Boolean = false,
    val isListLoading: Boolean = false,
    val isTrendingMetricEnabled: Boolean = true,
    val message: String? = null,
    val locationContent: String? = null,
    val locationValue: String? = null,
    val durationContent: String? = null,
    val durationValue: String? = null,
    val locations: List<Element>? = null,
    val durations: List<Element>? = null,
    val categories: List<Element>? = null,
    val tabs: List<Element>? = null,
    val productList: List<Product>? = listOf(),
    val viewAll: Element? = null,
    val selectedLocation: Int = 0,
    val selectedDuration: Int = 0,
    val selectedCategory: Int = 0,
    val selectedTab: Int = 0,
    val nowListPosition: Int = 0,
    val newListPosition: Int = 0,
)
