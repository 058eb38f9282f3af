/*
 * Jumps a pager straight to a given page.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.pager.PagerState

// Private helper for scrolling
private suspend fun scrollToSelectedPage(pagerState: PagerState, selectedIndex: Int) {
    // Unlike animateScrollToPage, this moves to the page without animation and suspends until
    // done.
    pagerState.scrollToPage(selectedIndex)
}
