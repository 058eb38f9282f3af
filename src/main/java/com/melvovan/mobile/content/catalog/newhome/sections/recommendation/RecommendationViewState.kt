package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * View state for the recommendation section.
 *
 * @property isVisible Controls section visibility
 * @property showSkeleton Whether to show skeleton loading placeholder
 * @property recommendationsList List of product interfaces to display
 */
data class RecommendationViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val recommendationsList: List<NewHomeProductInterface>? = null
)
