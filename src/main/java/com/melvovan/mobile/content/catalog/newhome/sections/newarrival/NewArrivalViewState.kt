/*
 * Immutable display state for a new-arrivals section.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * By default the section is visible, shows its skeleton and has a null product list.
 */
data class NewArrivalViewState(
    val isVisible: Boolean = true,
    val showSkeleton : Boolean = true,
    val newArrivalsList: List<NewHomeProductInterface>? = null
)
