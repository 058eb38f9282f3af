/*
 * Suspends while pagerState animates to page index, so callers must launch it from a coroutine.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToFeaturedBrandPage(pagerState: PagerState, index: Int) {
  pagerState.animateScrollToPage(index)
}
