/*
 * Immutable state for a recently viewed section: a visibility flag, a skeleton flag and an
 * optional product list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * With all defaults, the section is visible, shows a skeleton and has a null list.
 */
data class RecentlyViewedViewState(
        val isVisible: Boolean = true,
        val showSkeleton: Boolean = true,
        val recentlyViewedProductList: List<NewHomeProductInterface>? = null,
)
