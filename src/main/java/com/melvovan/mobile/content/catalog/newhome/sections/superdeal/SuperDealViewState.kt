/*
 * Immutable state for a home-page deal section: visibility, whether a loading skeleton shows, and
 * an optional product list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * By default the section is visible with its skeleton on and a null list, which is distinct from
 * an empty one.
 */
data class SuperDealViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val superDealProductList: List<NewHomeProductInterface>? = null,
)
