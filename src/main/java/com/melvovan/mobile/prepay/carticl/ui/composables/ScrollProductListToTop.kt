/*
 * A suspending action that moves the product list straight to its first item, with no animation.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState

internal class ScrollProductListToTop(private val productListScrollState: LazyListState) {
    suspend operator fun invoke() = productListScrollState.scrollToItem(index = 0)
}
