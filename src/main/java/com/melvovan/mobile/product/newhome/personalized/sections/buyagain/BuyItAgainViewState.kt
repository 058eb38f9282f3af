/*
 * Render state for the section. The defaults are visible with a skeleton and no list, so the view
 * shows the skeleton and leaves the list data alone.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.buyagain

import com.melvovan.mobile.product.plplanding.models.Product

data class BuyItAgainViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val buyItAgainList: List<Product>? = null
)
