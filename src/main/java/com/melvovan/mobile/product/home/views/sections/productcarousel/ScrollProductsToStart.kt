/*
 * Requests an immediate jump of the list to item 0, without animation.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollProductsToStart(productsScrollState: LazyListState) {
    productsScrollState.requestScrollToItem(index = 0)
}
