/*
 * Immutable state of the section; by default it shows a skeleton with no product list until a
 * fetch fills it.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recentlyviewed

import com.melvovan.mobile.content.catalog.newhome.model.Product

data class RecentlyViewedViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val recentlyViewedProductList: List<Product>? = null
)
