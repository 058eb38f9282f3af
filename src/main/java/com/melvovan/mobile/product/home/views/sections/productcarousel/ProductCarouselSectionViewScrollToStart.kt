/*
 * Lets callers send the products list back to its first item without a coroutine, because the
 * scroll is only requested.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.lazy.LazyListState

internal class ProductCarouselSectionViewScrollToStart(
    private val productsScrollState: LazyListState
) {
    fun scrollToStart() {
        productsScrollState.requestScrollToItem(0)
    }
}
