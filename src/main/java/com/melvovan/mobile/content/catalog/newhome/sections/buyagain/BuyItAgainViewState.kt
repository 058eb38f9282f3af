/*
 * Immutable state for the buy-it-again home section; by default it is visible, shows a skeleton
 * and has no list.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.buyagain

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

data class BuyItAgainViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val buyItAgainList: List<NewHomeProductInterface>? = null,
)
