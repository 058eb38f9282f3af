/*
 * Animates the page list to its first item, suspending until the scroll ends.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.foundation.lazy.LazyListState

suspend fun categoryPageScrollToTopEffect(pageListState: LazyListState) {
    pageListState.animateScrollToItem(0)
}
