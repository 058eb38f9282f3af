/*
 * Holds the trending section's display state, starting visible with a skeleton and no list yet.
 */
package com.melvovan.mobile.product.newhome.sections.trending

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

data class TrendingViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val trendingList: List<NewHomeProductInterface>? = null,
)
