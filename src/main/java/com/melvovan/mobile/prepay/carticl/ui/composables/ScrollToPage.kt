/*
 * Snaps a pager to the given page without animation; suspends, so call from a coroutine.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(pagerState: PagerState, page: Int) =
    pagerState.scrollToPage(page)
