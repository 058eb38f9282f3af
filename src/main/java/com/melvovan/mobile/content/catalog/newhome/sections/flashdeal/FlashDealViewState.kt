/*
 * Immutable state for a flash deal section: visibility, skeleton placeholder flag and product
 * list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * Defaults give a visible section showing its skeleton, with a null product list.
 */
data class FlashDealViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val flashDealProductList: List<NewHomeProductInterface>? = null,
)
